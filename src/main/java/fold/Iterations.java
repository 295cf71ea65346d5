package fold;

import java.io.IOException;

public abstract class Iterations {
    public static Object iterate(int repetitions, Object start, Transform extract, Combiner combine) throws IOException {
        if (repetitions < 1) {
            return extract.apply(start);
        }

        Object current = start;
        Object next;
        // Repeats until the combiner yields null or the repetitions run out; returns the last transform result.
        do {
            next = extract.apply(current);
            current = combine.combine(current, next);
        } while (current != null && --repetitions >= 1);

        return next;
    }
}
