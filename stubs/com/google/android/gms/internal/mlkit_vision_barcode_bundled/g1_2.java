// Stand-in for the builder base class of the outside barcode-detection runtime (not served by any
// registry): builds messages copy-on-write and freezes them when built.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.lang.reflect.Field;

/**
 * Module: g1_2
 *
 * Purpose: Base of every generated message builder.
 *
 * What it does:
 * - Holds the message being built.
 * - Copies the message before the first change after a build.
 * - Freezes the message and its lists when built.
 */
public abstract class g1_2 {

    /** The message being built. */
    protected l1_2 b;
    private boolean built;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Starts a builder on a new mutable instance of the default instance's type.
     *
     * @param defaultInstance Message's default instance.
     */
    protected g1_2(l1_2 defaultInstance) {
        this.b = (l1_2) defaultInstance.E(l1_2.NEW_INSTANCE, null, null);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Building">
    /**
     * Before a change: copies the message when it has been built, so the built one stays as it is.
     */
    protected final void r() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    /**
     * Builds the message: freezes its lists and returns it.
     *
     * @return The built message.
     */
    public final l1_2 e0() {
        for (Class<?> type = b.getClass(); type != l1_2.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (q1_2.class.isAssignableFrom(field.getType()) || s1_2.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    try {
                        ((Freezable) field.get(b)).freeze();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        built = true;
        return b;
    }
    // </editor-fold>

    /**
     * A list that can be made unmodifiable.
     */
    interface Freezable {
        void freeze();
    }
}
