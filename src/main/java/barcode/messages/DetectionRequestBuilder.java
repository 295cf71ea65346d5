/*
 * Builder that fills a DetectionRequest by calling e0 on a CameraConfigBuilder or a BarcodeBuilder
 * and storing the resulting message.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class DetectionRequestBuilder extends g1_2 implements Q1_2 {
    /**
     * The argument is ignored; the builder always starts from DetectionRequest.defaultInstance.
     */
    DetectionRequestBuilder(BuilderParent abstractMessageLite) {
        super(DetectionRequest.defaultInstance);
    }

    public final DetectionRequestBuilder setCameraConfig(CameraConfigBuilder cameraConfigBuilder) {
        super.r();
        // A null result from e0 makes getClass throw NullPointerException, which leaves
        // cameraConfig_ and bitField unchanged.
        CameraConfig cameraConfig = (CameraConfig) cameraConfigBuilder.e0();
        cameraConfig.getClass();
        DetectionRequest message = (DetectionRequest) this.b;
        message.cameraConfig_ = cameraConfig;
        message.bitField |= 1;
        return this;
    }

    public final DetectionRequestBuilder setBarcode(BarcodeBuilder barcodeBuilder) {
        super.r();
        Barcode barcode = (Barcode) barcodeBuilder.e0();
        barcode.getClass();
        DetectionRequest message = (DetectionRequest) this.b;
        message.barcode_ = barcode;
        message.bitField |= 2;
        return this;
    }
}
