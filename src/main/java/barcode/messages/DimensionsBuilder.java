/*
 * Builder that sets width and height on the Dimensions held in b and adds floats to its x and y
 * coordinate lists.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;

public final class DimensionsBuilder extends g1_2 implements Q1_2 {
    DimensionsBuilder(AbstractDimensions abstractDimensions) {
        super(Dimensions.defaultInstance);
    }

    public final DimensionsBuilder addXCoordinate(float value) {
        super.r();
        Dimensions message = (Dimensions) this.b;
        q1_2 list = message.xCoordinate_;
        // When h() on the current list is false, the field is replaced by l1_2.q(list) before
        // anything is added.
        if (!list.h()) {
            message.xCoordinate_ = l1_2.q(list);
        }
        // Reads the field again instead of the local list, so the value goes to the replacement
        // list when one was made.
        message.xCoordinate_.d(value);
        return this;
    }

    public final DimensionsBuilder addYCoordinate(float value) {
        super.r();
        Dimensions message = (Dimensions) this.b;
        q1_2 list = message.yCoordinate_;
        if (!list.h()) {
            message.yCoordinate_ = l1_2.q(list);
        }
        message.yCoordinate_.d(value);
        return this;
    }

    public final DimensionsBuilder setWidth(int value) {
        super.r();
        Dimensions message = (Dimensions) this.b;
        // Any int is accepted, including zero and negatives; bit 1 records that width was set.
        message.width_ = value;
        message.bitField |= 1;
        return this;
    }

    public final DimensionsBuilder setHeight(int value) {
        super.r();
        Dimensions message = (Dimensions) this.b;
        message.height_ = value;
        message.bitField |= 2;
        return this;
    }
}
