// Stand-in for a field type of the outside barcode-detection runtime; the messages only declare it.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class N2_2 {
}
