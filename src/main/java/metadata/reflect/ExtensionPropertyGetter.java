/*
 * Property read through a receiver: get and getDelegate take the receiver, and the getter accessor
 * is a one-argument Kotlin function.
 */
package metadata.reflect;

import kotlin.jvm.functions.Function1;

public interface ExtensionPropertyGetter extends Property, Function1 {
    public interface ExtensionGetterAccessor extends Property.PropertyAccessor, Function1 {
    }

    ExtensionGetterAccessor getGetter();

    Object get(Object receiver);

    Object getDelegate(Object receiver);
}
