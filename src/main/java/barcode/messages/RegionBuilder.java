/*
 * Builder whose addPoint calls e0 on a DimensionsBuilder and adds the resulting Dimensions to
 * points_.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1_2;

public final class RegionBuilder extends g1_2 implements Q1_2 {
    RegionBuilder(AbstractFactory abstractMessageLite) {
        super(Region.defaultInstance);
    }

    public final RegionBuilder addPoint(DimensionsBuilder dimensionsBuilder) {
        super.r();
        Dimensions dimensions = (Dimensions) dimensionsBuilder.e0();
        dimensions.getClass();
        Region message = (Region) this.b;
        s1_2 list = message.points_;
        // When h() is false, points_ is swapped for l1_2.t(list) first, and add then goes to the
        // field, not to the local.
        if (!list.h()) {
            message.points_ = l1_2.t(list);
        }
        message.points_.add(dimensions);
        return this;
    }
}
