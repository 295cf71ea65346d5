/*
 * Checks Iterations.iterate with a transform that adds one and records every input it gets in
 * seen, so each test asserts both the returned value and the exact inputs the transform saw. The
 * tests pass the repetition count first and the start value second, and the combiner receives the
 * current value together with the transform's output.
 */
package fold;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IterationsTest {

    /**
     * JUnit 4 creates a new test instance for each test, so this list starts empty in every test.
     */
    private final List<Object> seen = new ArrayList<>();

    private final Transform increment = value -> {
        seen.add(value);
        return (Integer) value + 1;
    };

    @Test
    public void withoutRepetitionsTransformsTheStartOnce() throws Exception {
        // With a count of zero the combiner must never run, and a call to it fails the test.
        Combiner unused = (current, next) -> {
            throw new AssertionError("combiner must not run");
        };
        assertEquals(6, Iterations.iterate(0, 5, increment, unused));
        assertEquals(List.of(5), seen);
    }

    @Test
    public void nullFromTheCombinerEndsTheLoop() throws Exception {
        // A null from the combiner stops the loop after the first transform, even though ten
        // repetitions are allowed.
        Combiner stop = (current, next) -> null;
        assertEquals(2, Iterations.iterate(10, 1, increment, stop));
        assertEquals(List.of(1), seen);
    }

    @Test
    public void runsOutOfRepetitionsAndReturnsTheLastTransform() throws Exception {
        Combiner sum = (current, next) -> (Integer) current + (Integer) next;
        // 1 -> 2 (current 3) -> 4 (current 7) -> 8
        assertEquals(8, Iterations.iterate(3, 1, increment, sum));
        // Inputs are 1, then 3 (1 + 2), then 7 (3 + 4). The result 8 is the transform of 7, with
        // no combine after it.
        assertEquals(List.of(1, 3, 7), seen);
    }
}
