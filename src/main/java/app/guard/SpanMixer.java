/*
 * Static helper that computes (b - a)*c + d, with int overflow wrapping; when b is less than a,
 * the first term is negative.
 */
package app.guard;

public abstract class SpanMixer {
    /**
     * Returns (b - a)*c + d with int wrapping; for example, (1,4,2,3) gives 9.
     */
    public static int evaluate(int a, int b, int c, int d) {
        return (b - a) * c + d;
    }
}
