/*
 * Wraps a byte array that it holds by reference, not copied. It answers bounds-checked range
 * reads, each returned as a new array.
 */
package data;

import java.io.IOException;
import java.util.Arrays;

/**
 * Module: ByteSource
 *
 * Purpose: Gives read access to an APK's bytes.
 *
 * What it does:
 * - Reports the size of the APK.
 * - Copies out a byte range.
 */
public class ByteSource {

    private final byte[] bytes;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a ByteSource over the given bytes.
     *
     * @param bytes The APK's bytes.
     */
    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the number of bytes held.
     *
     * @return Size in bytes.
     */
    public long size() {
        return bytes.length;
    }

    /**
     * Copies a byte range.
     *
     * @param offset Start of the range.
     * @param length Number of bytes.
     * @return The bytes of the range.
     * @throws IOException When the range lies outside the source.
     */
    public byte[] read(long offset, int length) throws IOException {
        // offset + length is computed as a long, so the sum cannot overflow. For example, with
        // size 100, offset 90 and length 20 give 110 > 100 and throw, while offset 100 with length
        // 0 returns an empty array.
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IOException("Range " + offset + "+" + length + " outside source of " + bytes.length + " bytes");
        }
        // Both casts fit in an int, because the check above keeps offset + length no greater than
        // the array length.
        return Arrays.copyOfRange(bytes, (int) offset, (int) offset + length);
    }
    // </editor-fold>
}
