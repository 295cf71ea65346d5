/*
 * Returns a*b - c - d; e.g. (3,4,1,2) gives 9.
 */
package app.guard;

public abstract class RotateMixer {
    public static int evaluate(int a, int b, int c, int d) {
        return a * b - c - d;
    }
}
