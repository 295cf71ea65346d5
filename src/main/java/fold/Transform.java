package fold;

import java.io.IOException;

/**
 * Module: Transform
 *
 * Purpose: One step of an iteration: derives the next value from the current one.
 */
public interface Transform {

    /**
     * Applies the step.
     *
     * @param value Current value.
     * @return Derived value.
     * @throws IOException When the step cannot read what it needs.
     */
    Object apply(Object value) throws IOException;
}
