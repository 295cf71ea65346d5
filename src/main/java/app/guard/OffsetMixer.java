/*
 * Returns c - a*b - d; e.g. (2,3,10,1) gives 3.
 */
package app.guard;

public abstract class OffsetMixer {
    public static int evaluate(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
