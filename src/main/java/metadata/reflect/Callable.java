/*
 * Contract for an invokable declaration: called with positional or named arguments, exposing its
 * signature, visibility and modifier flags.
 */
package metadata.reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    Type getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
