/*
 * Callable that is also Modifiable, adding external, infix, inline and operator flags.
 */
package metadata.reflect;

import functions.Modifiable;

public interface FunctionDescriptor extends Callable, Modifiable {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();

}
