/*
 * Property read without a receiver: get and getDelegate take no argument, and the getter accessor
 * is a zero-argument Kotlin function.
 */
package metadata.reflect;

import kotlin.jvm.functions.Function0;

public interface PropertyGetter extends Property, Function0 {

    PropertyGetter.GetterAccessor getGetter();

    Object get();

    Object getDelegate();

    public interface GetterAccessor extends Property.PropertyAccessor, Function0 {
    }
}
