/*
 * Defines the DetectionRequest message, which nests a CameraConfig and a Barcode. It has a shared
 * default instance, newBuilder, and an E laid out the same way as in the other messages.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class DetectionRequest extends l1_2 implements Q1_2 {
    static final DetectionRequest defaultInstance;
    Barcode barcode_;
    /**
     * Bit 1 marks cameraConfig_ and bit 2 marks barcode_, so a request carrying both has the value
     * 3.
     */
    int bitField;
    CameraConfig cameraConfig_;
    private MessageOptions options_;

    static {
        defaultInstance = new DetectionRequest();
        l1_2.y(DetectionRequest.class, defaultInstance);
    }

    /**
     * Leaves every field at its Java default: the nested messages are null and bitField is 0.
     */
    private DetectionRequest() {
    }

    public static DetectionRequestBuilder newBuilder() {
        return (DetectionRequestBuilder) DetectionRequest.defaultInstance.d();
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
                // The array passed to l1_2.v has four entries, as many as the class has instance
                // fields.
                return l1_2.v(DetectionRequest.defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new DetectionRequest();
            case 4:
                return new DetectionRequestBuilder(null);
            case 5:
                return DetectionRequest.defaultInstance;
        }
    }
}
