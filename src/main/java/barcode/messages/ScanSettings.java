/*
 * Defines the ScanSettings message with a shared default instance registered with l1_2 and
 * starting values set in its constructor. E maps codes like the other messages and builds a
 * ScanSettingsBuilder for code 5. Unlike the other messages, it declares no newBuilder method and
 * keeps every field private.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class ScanSettings extends l1_2 implements Q1_2 {
    static final ScanSettings defaultInstance;
    private int bitField;
    private N2_2 detector;
    private J0_2 encoding;
    private boolean enabled;
    private int maxResults;
    private float threshold;

    static {
        defaultInstance = new ScanSettings();
        l1_2.y(ScanSettings.class, defaultInstance);
    }

    /**
     * Starting values: maxResults 1, threshold 0.75 and enabled true; detector stays null and
     * bitField 0.
     */
    private ScanSettings() {
        this.encoding = J0_2.b;
        this.maxResults = 1;
        this.threshold = 0.75F;
        this.enabled = true;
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
                return l1_2.v(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ScanSettings();
            case 4:
                return new ScanSettingsBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
