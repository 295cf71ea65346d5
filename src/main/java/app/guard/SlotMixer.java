/*
 * Static helper that computes a*b + c*d, with int overflow wrapping.
 */
package app.guard;

public abstract class SlotMixer {
    /**
     * Returns a*b + c*d with int wrapping; for example, (2,3,4,5) gives 26.
     */
    public static int evaluate(int a, int b, int c, int d) {
        return a * b + c * d;
    }
}
