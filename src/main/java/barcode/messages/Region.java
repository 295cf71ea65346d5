/*
 * Defines the Region message: a list of Dimensions points held in points_, created by l1_2.s, with
 * a shared default instance and newBuilder. RegionBuilder adds the points.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1_2;

public final class Region extends l1_2 implements Q1_2 {
    static final Region defaultInstance;
    /**
     * Region has no bitField; only the list's contents show what was set.
     */
    s1_2 points_;

    static {
        defaultInstance = new Region();
        l1_2.y(Region.class, defaultInstance);
    }

    private Region() {
        this.points_ = l1_2.s();
    }

    public static RegionBuilder newBuilder() {
        return (RegionBuilder) Region.defaultInstance.d();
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
                // Unlike the other messages, the array passed here holds a Class object,
                // Dimensions.class, as its second entry.
                return l1_2.v(Region.defaultInstance, "", new Object[]{"", Dimensions.class});
            case 3:
                return new Region();
            case 4:
                return new RegionBuilder(null);
            case 5:
                return Region.defaultInstance;
        }
    }
}
