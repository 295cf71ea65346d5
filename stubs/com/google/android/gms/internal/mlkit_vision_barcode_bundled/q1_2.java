// Stand-in for the float list of the outside barcode-detection runtime (not served by any registry).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Module: q1_2
 *
 * Purpose: A list of floats that can be frozen.
 */
public final class q1_2 extends AbstractList<Float> implements g1_2.Freezable {

    static final q1_2 EMPTY = new q1_2(new float[0], 0, false);

    private float[] values;
    private int size;
    private boolean modifiable;

    private q1_2(float[] values, int size, boolean modifiable) {
        this.values = values;
        this.size = size;
        this.modifiable = modifiable;
    }

    q1_2(q1_2 source) {
        this(Arrays.copyOf(source.values, Math.max(source.size, 10)), source.size, true);
    }

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns whether the list can still be changed.
     */
    public boolean h() {
        return modifiable;
    }

    /**
     * Appends a value.
     *
     * @param value Value to add.
     */
    public void d(float value) {
        if (!modifiable) {
            throw new UnsupportedOperationException("frozen list");
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        values[size++] = value;
    }

    @Override
    public Float get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index);
        }
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void freeze() {
        modifiable = false;
    }
    // </editor-fold>
}
