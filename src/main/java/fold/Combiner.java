/*
 * Merges a current and a next value; fold.Iterations stops repeating when this returns null.
 */
package fold;

public interface Combiner {
    Object combine(Object current, Object next);
}
