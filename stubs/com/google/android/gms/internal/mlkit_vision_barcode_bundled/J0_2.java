// Stand-in for the immutable byte string of the outside barcode-detection runtime (not served by
// any registry).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/**
 * Module: J0_2
 *
 * Purpose: An immutable string of bytes, equal by content.
 */
public final class J0_2 {

    /** The empty byte string. */
    public static final J0_2 b = new J0_2(new byte[0]);

    private final byte[] bytes;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a byte string holding a copy of the given bytes.
     *
     * @param bytes Content.
     */
    public J0_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Equality">
    @Override
    public boolean equals(Object o) {
        return o instanceof J0_2 && Arrays.equals(bytes, ((J0_2) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
    // </editor-fold>
}
