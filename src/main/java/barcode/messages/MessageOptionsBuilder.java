/*
 * A builder type that always starts from MessageOptions.defaultInstance; its constructor ignores
 * its argument.
 */
package barcode.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class MessageOptionsBuilder extends g1_2 implements Q1_2 {
    MessageOptionsBuilder(AbstractOptions abstractMessageLite) {
        super(MessageOptions.defaultInstance);
    }
}
