/*
 * Uses nested builders to build a detection request that holds a barcode and a camera config,
 * which in turn holds a region of points and model bytes. The tests then read the built objects'
 * fields directly. The second test checks that a built message keeps its values when its builder
 * is changed and used again.
 */
package barcode.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import java.util.List;
import org.junit.Test;

public class DetectionRequestTest {

    private static final J0_2 MODEL = new J0_2(new byte[] {9, 8, 7});

    /**
     * Reads xy as x, y pairs and sets the height to twice the width. For example, point(7, 1f, 2f,
     * 3f, 4f) gives x [1, 3], y [2, 4] and height 14. An odd number of values throws at xy[i + 1].
     */
    private static DimensionsBuilder point(int width, float... xy) {
        DimensionsBuilder point = Dimensions.newBuilder().setWidth(width).setHeight(width * 2);
        for (int i = 0; i < xy.length; i += 2) {
            point.addXCoordinate(xy[i]).addYCoordinate(xy[i + 1]);
        }
        return point;
    }

    @Test
    public void requestCarriesCameraConfigAndBarcode() {
        RegionBuilder region = Region.newBuilder()
                .addPoint(point(4, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f))
                .addPoint(point(7, 1f, 2f, 3f, 4f));
        DetectionRequest request = (DetectionRequest) DetectionRequest.newBuilder()
                .setCameraConfig(CameraConfig.newBuilder().setRegion(region).setModelBytes(MODEL))
                .setBarcode(Barcode.newBuilder().setRawValue(new J0_2(new byte[] {1}))
                        .setDisplayValue(new J0_2(new byte[] {2})))
                .e0();

        // Setting both the camera config and the barcode is expected to leave bitField at 3.
        assertEquals(3, request.bitField);
        assertEquals(MODEL, request.cameraConfig_.modelBytes_);
        List<Object> points = request.cameraConfig_.region_.points_;
        assertEquals(2, points.size());
        Dimensions first = (Dimensions) points.get(0);
        Dimensions second = (Dimensions) points.get(1);
        assertEquals(List.of(0.1f, 0.3f, 0.5f), first.xCoordinate_);
        assertEquals(List.of(0.2f, 0.4f, 0.6f), first.yCoordinate_);
        assertEquals(List.of(1f, 3f), second.xCoordinate_);
        assertEquals(List.of(2f, 4f), second.yCoordinate_);
        assertEquals(4, first.width_);
        assertEquals(14, second.height_);
        assertEquals(new J0_2(new byte[] {1}), request.barcode_.rawValue_);
        assertEquals(new J0_2(new byte[] {2}), request.barcode_.displayValue_);
    }

    @Test
    public void builtMessageStaysAsBuiltWhenItsBuilderGoesOn() {
        DimensionsBuilder builder = point(1, 5f, 6f);
        Dimensions built = (Dimensions) builder.e0();
        // Adding to the same builder after e0 must give a new object and leave the first object's
        // list and width as they were.
        Dimensions next = (Dimensions) builder.addXCoordinate(7f).setWidth(2).e0();

        assertNotSame(built, next);
        assertEquals(List.of(5f), built.xCoordinate_);
        assertEquals(1, built.width_);
        assertEquals(List.of(5f, 7f), next.xCoordinate_);
        assertEquals(2, next.width_);

        RegionBuilder region = Region.newBuilder().addPoint(point(1));
        Region one = (Region) region.e0();
        // Region's point list behaves the same way: a point added afterwards does not appear in
        // the earlier result.
        region.addPoint(point(2));
        assertEquals(1, one.points_.size());
    }
}
