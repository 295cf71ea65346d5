package fold;

import java.io.IOException;

public abstract class Iterations {
    public static Object iterate(int repetitions, Object start, Transform transform, Combiner combiner) throws IOException {
        if (repetitions < 1) {
            return transform.apply(start);
        }

        Object current = start;
        Object next;
        // Repeats until the combiner yields null or the repetitions run out; returns the last transform result.
        do {
            next = transform.apply(current);
            current = combiner.combine(current, next);
        } while (current != null && --repetitions >= 1);

        return next;
    }
}
