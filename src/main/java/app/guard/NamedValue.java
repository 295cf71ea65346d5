/*
 * Holds a string field for a JSON payload and writes it with JSONObject.put, which replaces any
 * earlier value under the same key. When the constructor gets a null value, it decodes a built-in
 * byte array through the static decode method and uses the UTF-8 text instead. decode transforms
 * the data array in place: each whole four-byte word is XORed with a salted key word, then each
 * trailing byte is XORed with the key byte at its index. The key array can be rewritten too.
 * equals and hashCode both use key and value, so the two stay consistent.
 */
package app.guard;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: NamedValue
 *
 * Purpose: Writes a named string value into a JSON payload.
 *
 * What it does:
 * - Appends a single field to the JSON payload.
 */
public class NamedValue implements JsonWritable {

    public final String key;
    /**
     * Never null after construction, because the constructor substitutes the decoded default for a
     * null argument.
     */
    public final String value;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a NamedValue instance.
     *
     * @param key Field key.
     * @param value Field value; a built-in default is decoded when null.
     */
    public NamedValue(String key, String value) {
        this.key = key;
        if (value == null) {
            // Fresh arrays are built on each call because decode overwrites the data bytes and can
            // change the key bytes in place, so shared arrays would be spoiled after the first
            // use.
            byte[] encoded = {-28, -90, -125, -60};
            byte[] secret = new byte[8];
            secret[0] = 115;
            secret[1] = 3;
            secret[2] = -38;
            secret[3] = -63;
            secret[4] = 59;
            secret[5] = -107;
            secret[6] = -120;
            secret[7] = -71;
            // decode works in place, so after this call encoded already holds the bytes that the
            // next lines turn into text.
            decode(encoded, secret);
            Charset charset = StandardCharsets.UTF_8;
            // intern makes every instance built with a null value share one canonical String.
            this.value = new String(encoded, charset).intern();
            return;
        }
        this.value = value;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Decoding">
    /**
     * Decodes {@code data} in place, four bytes at a time, using {@code key}.
     *
     * @param data Bytes to decode.
     * @param key Key bytes.
     */
    public static void decode(byte[] data, byte[] key) {
        // buffer and keyBytes stay null until the case that binds them, and the other cases
        // dereference them, so that binding case has to run first.
        byte[] input = data;
        byte[] keyBytes = null;
        // tail is the count of bytes after the last whole word, and tailStart holds a snapshot of
        // it while the byte case lowers tail.
        int tail = 0;
        // offset walks the whole words in steps of four, starting at 0.
        int offset = 0;
        int tailStart = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // The case to run is not state itself: a selector is derived from state with these
            // masks and BlendMixer, and none of the case labels equals any state value assigned in
            // this method.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int flag = 1;
            int blended = BlendMixer.evaluate(stateShift, stateMask, 1, -1 - stateShift | -1 - stateMask);
            int selector = (blended ^ 0xf3f8baed) + (blended & 0xf3f8baed) * 2;
            // state is reset before the switch, so a case that assigns nothing leaves this value
            // for the next pass, and a selector with no label hits default and loops again.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int tailLength = 0 - (0 - tail);
                        double keyValue = (byte) keyBytes[(length & ~tailLength) * 2 - (length ^ tailLength)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailStart takes the current tail. The byte case then sets tail to
                        // tailStart - 1, so passing back through here moves on to the next
                        // trailing byte.
                        tailStart = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // For a multiple of four this is offset + 3, since offset | 0xfffffffc
                        // equals -4 + (offset & 3); e.g. offset 8 gives 8 - 1 + 4 = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Equals keyByte3 << 24 for either sign: a set bit 24 zeroes the second
                        // product, and a clear one zeroes the first.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // Here -1 - offset | 0xfffffffd is ~(offset & 2), which is -1 when bit 1
                        // is clear, so offset 8 gives 8 + 3 - 1 = 10.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 is clear and this is keyByte2 << 16;
                        // keyLow below is keyByte1 << 8 by the same rule.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        // keyHigh and keyMid share no bits, so this reduces to keyHigh | keyMid.
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexMixer.evaluate(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // Adding keyByte0 after clearing its bits yields keyLow | keyUpper |
                        // keyByte0, the four key bytes as a little-endian int; e.g. bytes 1,2,3,4
                        // give 0x04030201.
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        // The data word is assembled from buffer in the same way, with BlendMixer
                        // joining its low and upper parts.
                        byte dataByte3 = (byte) buffer[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (0xaf2f3113 & dataMid | dataHigh));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BlendMixer.evaluate(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double keyNumber = keyWord;
                        int shiftedKey = keyWord << ((keyNumber < Double.NaN ? -1 : keyNumber == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + 2 * (x & c) equals x + c, so this adds the constant to the key
                        // word.
                        int saltedKey = (shiftedKey ^ 0xe715d017) + (0xe715d017 & shiftedKey) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with the
                        // salted key word.
                        int result = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                        // The result goes back little-endian into the same four positions it was
                        // read from.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // By the same sum identity this is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainder = LengthMixer.evaluate(buffer.length, 4, 0, 0);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is the length minus the
                        // LengthMixer remainder.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // tail is length % 4; e.g. length 7 gives 3, and 0 means there are no
                        // trailing bytes.
                        tail = buffer.length % 4;
                        long remaining = tail;
                        long one = 1;
                        int below = (remaining < one ? -1 : remaining == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negStart = 0 - tailStart;
                        int slot = SlotMixer.evaluate(0, length & 2 | SpanMixer.evaluate(negStart, -4, 1, length), negStart * 3, 1);
                        byte keyByte = keyBytes[slot];
                        int bufferLength = buffer.length;
                        int start = 0 - negStart;
                        int spread = start | bufferLength;
                        // SeedMixer returns spread - 2*start + (bufferLength ^ start ^ spread),
                        // which is bufferLength - start when spread = start | bufferLength; e.g.
                        // length 7 with start 3 gives 4.
                        byte partner = keyBytes[SeedMixer.evaluate(start, 2, spread, bufferLength ^ start ^ spread)];
                        // (p ^ k) + 2 * (p & k) equals p + k, so the key byte at slot gains the
                        // key byte at bufferLength - tailStart, and this write lands in the
                        // caller's key array.
                        keyBytes[slot] = (byte) ((byte) (partner ^ keyByte) + (byte) ((byte) 2 * (byte) (partner & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negStart = 0 - tailStart;
                        int bufferLength = buffer.length;
                        int notStart = ~negStart;
                        // Each index expression here reduces to bufferLength - tailStart, the
                        // first trailing byte not yet done; e.g. length 7 gives 4, 5 and then 6 as
                        // tailStart goes from 3 down to 1.
                        byte dataByte = buffer[(bufferLength | negStart) - (notStart & 0xd8e528c6 & bufferLength)
                                + ((negStart | 0xd8e528c6) & bufferLength)];
                        int size = buffer.length;
                        byte keyByte = keyBytes[(notStart ^ size) + (size | negStart) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so the trailing byte is XORed with
                        // the key byte at the same index.
                        buffer[(length | negStart) * 2 - (length ^ negStart)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~x + 2x equals x - 1, so one fewer trailing byte remains, and below
                        // marks the last one (tailStart under 2).
                        tail = ~tailStart + tailStart * 2;
                        long current = tailStart;
                        long two = 2;
                        int below = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // (a & ~b) - (~a & b) equals a - b, so flag drops to 0 when data has no
                        // whole word; e.g. length 3 gives 3 - 3 = 0.
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Both working references alias the caller's arrays, so every write below
                        // changes them directly.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that break rather than continue end up here and take this state for the next
            // pass.
            state = -1138188205;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Reporting">
    /**
     * Adds the key/value pair to the JSON payload.
     *
     * @param root Destination JSON object.
     * @throws JSONException When JSON construction fails.
     */
    @Override
    public void writeTo(final JSONObject root) throws JSONException {
        // Because the constructor never leaves value null, put always stores a real string.
        root.put(key, value);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Equality">
    /**
     * Compares this object with another instance.
     *
     * @param o The other object.
     * @return True when equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // NamedValue, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final NamedValue other = (NamedValue) o;
        // Objects.equals accepts a null key on either side.
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        return Objects.equals(value, other.value);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Equality">
    /**
     * Computes the hash code for this instance.
     *
     * @return Hash code.
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hash(key, value);
    }
    // </editor-fold>
}
