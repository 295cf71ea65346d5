/*
 * Returns a*b + c + d; e.g. (2,3,1,1) gives 8.
 */
package app.guard;

public abstract class MulAddMath {
    public static int evaluate(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
