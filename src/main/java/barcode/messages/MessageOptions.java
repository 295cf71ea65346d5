/*
 * A message type with no fields of its own. It keeps one shared default instance, created when the
 * class loads, and answers requests through E by an integer operation code.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class MessageOptions extends l1_2 implements Q1_2 {
    static final MessageOptions defaultInstance = new MessageOptions();

    static {
        l1_2.y(MessageOptions.class, defaultInstance);
    }

    /**
     * Private, so instances come only from the default field and from the code 4 branch of E.
     */
    private MessageOptions() {
    }

    // Dispatches on the message operation code.
    @Override
    protected final Object E(int method, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 gives the byte 1, code 3 gives l1_2.v applied to
        // the default instance, code 4 a new instance, code 5 a MessageOptionsBuilder, code 6 the
        // shared default, and code 2 or any other code null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return l1_2.v(defaultInstance, "", null);
            case 3:
                return new MessageOptions();
            case 4:
                return new MessageOptionsBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
