// Stand-in for the message marker interface of the outside barcode-detection runtime.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface Q1_2 {
}
