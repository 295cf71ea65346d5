/*
 * Builder that writes the raw and display values into the Barcode held in b and sets one bitField
 * bit for each.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class BarcodeBuilder extends g1_2 implements Q1_2 {
    /**
     * The argument is ignored; every builder starts from Barcode.defaultInstance.
     */
    BarcodeBuilder(AbstractBuilderBase builderBase) {
        super(Barcode.defaultInstance);
    }

    public final BarcodeBuilder setDisplayValue(J0_2 value) {
        super.r();
        // getClass throws NullPointerException on a null value before the message is touched;
        // setRawValue does the same.
        value.getClass();
        Barcode message = (Barcode) this.b;
        message.displayValue_ = value;
        message.bitField |= 8;
        return this;
    }

    public final BarcodeBuilder setRawValue(J0_2 value) {
        super.r();
        value.getClass();
        Barcode message = (Barcode) this.b;
        message.rawValue_ = value;
        message.bitField |= 2;
        return this;
    }
}
