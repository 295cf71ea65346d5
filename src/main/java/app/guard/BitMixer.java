/*
 * Returns the sum of four longs, wrapping silently on overflow.
 */
package app.guard;

public abstract class BitMixer {
    public static long sum(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
