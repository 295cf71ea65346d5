/*
 * Defines a message with no fields, whose default instance is registered with l1_2. Its E maps
 * codes the same way as the other messages, except that l1_2.v gets null in place of an array.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class EmptyMessage extends l1_2 implements Q1_2 {
    /**
     * Initialized in its declaration, which runs before the static block below, so l1_2.y never
     * receives null.
     */
    static final EmptyMessage defaultInstance = new EmptyMessage();

    static {
        l1_2.y(EmptyMessage.class, defaultInstance);
    }

    private EmptyMessage() {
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
                return l1_2.v(defaultInstance, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
