/*
 * Returns (a - b) * c + d; e.g. (5,2,3,1) gives 10.
 */
package app.guard;

public abstract class ScaledMath {
    public static int evaluate(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
