/*
 * Subtracts the anchor class's qualified name length from salt; anchor must be non-null.
 */
package app.guard;

public abstract class NameLengthMath {
    public static int adjust(final Class<?> anchor, final int salt) {
        return salt
                - anchor.getName().length();
    }
}
