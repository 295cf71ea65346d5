/*
 * Builder that stores a model byte value, and a Region taken from a RegionBuilder, into the
 * CameraConfig held in b, marking each in bitField.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class CameraConfigBuilder extends g1_2 implements Q1_2 {
    CameraConfigBuilder(AbstractMessage abstractMessageLite) {
        super(CameraConfig.defaultInstance);
    }

    /**
     * Calls e0 on the given builder and stores the Region it returns; a null result makes getClass
     * throw before anything is written.
     */
    public final CameraConfigBuilder setRegion(RegionBuilder regionBuilder) {
        super.r();
        Region region = (Region) regionBuilder.e0();
        region.getClass();
        CameraConfig message = (CameraConfig) this.b;
        message.region_ = region;
        message.bitField |= 32;
        return this;
    }

    public final CameraConfigBuilder setModelBytes(J0_2 value) {
        super.r();
        value.getClass();
        CameraConfig message = (CameraConfig) this.b;
        message.modelBytes_ = value;
        message.bitField |= 2;
        return this;
    }
}
