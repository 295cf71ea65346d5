/*
 * Defines the Dimensions message: width and height integers, two private reserved integers, and
 * two coordinate lists taken from l1_2.p. It has a shared default instance and newBuilder, and its
 * E follows the common layout, passing a seven-entry array to l1_2.v.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;

public final class Dimensions extends l1_2 implements Q1_2 {
    static final Dimensions defaultInstance;
    /**
     * Bit 1 marks width_ and bit 2 marks height_; the coordinate lists have no bit.
     */
    int bitField;
    int height_;
    private int reserved1_;
    private int reserved2_;
    int width_;
    q1_2 xCoordinate_;
    q1_2 yCoordinate_;

    static {
        defaultInstance = new Dimensions();
        l1_2.y(Dimensions.class, defaultInstance);
    }

    /**
     * Only the lists are set here, so width_, height_ and the reserved ints start at 0.
     */
    private Dimensions() {
        this.xCoordinate_ = l1_2.p();
        this.yCoordinate_ = l1_2.p();
    }

    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) Dimensions.defaultInstance.d();
    }

    // Dispatches on the message operation code.
    @Override
    protected final Object E(int method, Object obj, Object obj2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return l1_2.v(Dimensions.defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(null);
            case 5:
                return Dimensions.defaultInstance;
        }
    }
}
