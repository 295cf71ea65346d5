/*
 * Static helper that computes a - b*c - d, with int overflow wrapping.
 */
package app.guard;

public abstract class LengthMixer {
    /**
     * Returns a - b*c - d with int wrapping; for example, (10,2,3,1) gives 3.
     */
    public static int evaluate(int a, int b, int c, int d) {
        return a - b * c - d;
    }
}
