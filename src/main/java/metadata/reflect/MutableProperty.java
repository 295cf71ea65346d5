/*
 * Receiverless readable property that also exposes a setter accessor, which is a one-argument
 * function.
 */
package metadata.reflect;

import kotlin.jvm.functions.Function1;

public interface MutableProperty extends PropertyGetter, Property {

    SetterAccessor getSetter();

    public interface SetterAccessor extends SimpleFunction, Function1 {
    }

}
