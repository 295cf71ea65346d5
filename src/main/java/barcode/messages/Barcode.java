/*
 * Defines the Barcode message with a shared default instance, a private constructor that fills in
 * starting values, and newBuilder. The static block registers the default instance with l1_2, and
 * newBuilder casts what d() returns on that instance to BarcodeBuilder. E maps numbered codes to a
 * marker byte, the l1_2.v result, a new instance, a new builder or the default.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class Barcode extends l1_2 implements Q1_2 {
    static final Barcode defaultInstance;
    /**
     * Bits in use: 2 marks rawValue_ and 8 marks displayValue_, so setting both gives 10.
     */
    int bitField;
    J0_2 displayValue_;
    private String displayName_;
    private String label_;
    private float right_;
    private float left_;
    private float top_;
    private float bottom_;
    private int format_;

    J0_2 rawValue_;

    static {
        // defaultInstance must be assigned before l1_2.y receives it, and newBuilder reads it
        // later.
        defaultInstance = new Barcode();
        l1_2.y(Barcode.class, defaultInstance);
    }

    private Barcode() {
        this.label_ = "";
        this.rawValue_ = J0_2.b;
        this.displayName_ = "";
        this.displayValue_ = J0_2.b;
        this.left_ = 0.25F;
        this.top_ = 0.25F;
        this.right_ = 0.5F;
        this.bottom_ = 0.85F;
        this.format_ = 1;
    }

    public static BarcodeBuilder newBuilder() {
        return (BarcodeBuilder) Barcode.defaultInstance.d();
    }

    // Dispatches on the message operation code.
    @Override
    protected final Object E(int method, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the l1_2.v result, 4 a new Barcode, 5 a
        // new BarcodeBuilder and 6 the default; 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return l1_2.v(Barcode.defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Barcode();
            case 4:
                return new BarcodeBuilder(null);
            case 5:
                return Barcode.defaultInstance;
        }
    }
}
