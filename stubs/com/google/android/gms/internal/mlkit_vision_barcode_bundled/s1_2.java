// Stand-in for the message list of the outside barcode-detection runtime (not served by any registry).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * Module: s1_2
 *
 * Purpose: A list of messages that can be frozen.
 */
public final class s1_2 extends ArrayList<Object> implements g1_2.Freezable {

    static final s1_2 EMPTY = new s1_2();

    private boolean modifiable;

    private s1_2() {
    }

    s1_2(s1_2 source) {
        super(source);
        this.modifiable = true;
    }

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns whether the list can still be changed.
     */
    public boolean h() {
        return modifiable;
    }

    @Override
    public boolean add(Object message) {
        if (!modifiable) {
            throw new UnsupportedOperationException("frozen list");
        }
        return super.add(message);
    }

    @Override
    public void freeze() {
        modifiable = false;
    }
    // </editor-fold>
}
