/*
 * Defines the CameraConfig message with a shared default instance, starting values and newBuilder,
 * in the same shape as Barcode. The static block registers the default with l1_2, and newBuilder
 * casts d() of that default to CameraConfigBuilder. E maps codes to a marker byte, the l1_2.v
 * result, a new instance, a new builder or the default.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class CameraConfig extends l1_2 implements Q1_2 {
    static final CameraConfig defaultInstance;
    private int batchSize_;
    /**
     * Bits in use: 2 marks modelBytes_ and 32 marks region_, so setting both gives 34.
     */
    int bitField;
    private N2_2 detector;
    private int inputChannels_;
    private int inputWidth_;
    J0_2 modelBytes_;
    private String modelName_;
    private int maxDetections_;
    private float minScore_;
    private int mode_;
    /**
     * Stays null until setRegion stores a built Region.
     */
    Region region_;
    private float threshold_;

    static {
        defaultInstance = new CameraConfig();
        l1_2.y(CameraConfig.class, defaultInstance);
    }

    /**
     * Starting values: maxDetections_ 10, threshold_ 0.5, minScore_ 0.05, mode_ 1, inputWidth_
     * 320, inputChannels_ 4 and batchSize_ 2; detector and region_ stay null.
     */
    private CameraConfig() {
        this.modelName_ = "";
        this.modelBytes_ = J0_2.b;
        this.maxDetections_ = 10;
        this.threshold_ = 0.5F;
        this.minScore_ = 0.05F;
        this.mode_ = 1;
        this.inputWidth_ = 320;
        this.inputChannels_ = 4;
        this.batchSize_ = 2;
    }

    public static CameraConfigBuilder newBuilder() {
        return (CameraConfigBuilder) CameraConfig.defaultInstance.d();
    }

    // Dispatches on the message operation code.
    @Override
    protected final Object E(int method, Object obj, Object obj2) {
        // For example, method 5 lands on case 4 and returns a new CameraConfigBuilder; code 2 and
        // codes outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return l1_2.v(CameraConfig.defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CameraConfig();
            case 4:
                return new CameraConfigBuilder(null);
            case 5:
                return CameraConfig.defaultInstance;
        }
    }
}
