/*
 * Static helper that computes a*c + b*d, with int overflow wrapping.
 */
package app.guard;

public abstract class BlendMixer {
    /**
     * Returns a*c + b*d with int wrapping; for example, (1,2,3,4) gives 11.
     */
    public static int evaluate(int a, int b, int c, int d) {
        return a * c + b * d;
    }
}
