/*
 * Turns a central-directory record into the entry's bytes by reading the APK through a ByteSource.
 * readData first checks that the fixed local header fits below the limit and carries the right
 * signature. It then skips the variable-length name and extra fields and checks that the data also
 * fits. Finally it returns the bytes as they are, or passes them to inflate. Every failure becomes
 * a ResourceParseException naming the entry.
 */
package archive;

import data.ByteSource;
import zipformat.ResourceParseException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;

/**
 * Module: ManifestEntryReader
 *
 * Purpose: Reads an entry's data out of an APK.
 *
 * What it does:
 * - Checks the entry's local file header.
 * - Returns stored data as is and inflates deflated data.
 */
public abstract class ManifestEntryReader {

    /**
     * The ZIP local file header signature, compared as a little-endian int.
     */
    private static final int LOCAL_HEADER_SIGNATURE = 0x04034b50;
    /**
     * The fixed part of a local header; the name and extra field follow it.
     */
    private static final int LOCAL_HEADER_SIZE = 30;

    // <editor-fold defaultstate="collapsed" desc="Reading">
    /**
     * Reads the data of an entry.
     *
     * @param src The APK's bytes.
     * @param entry Central-directory record of the entry.
     * @param limit Offset that the entry's data must not pass.
     * @return The entry's uncompressed data.
     * @throws ResourceParseException When the header, the bounds or the compression method are wrong.
     * @throws IOException When the source cannot be read.
     */
    public static byte[] readData(ByteSource src, ManifestEntry entry, long limit)
            throws ResourceParseException, IOException {
        // Checked before any read. For example, an offset of 100 with a limit of 120 fails,
        // because 130 is greater than 120.
        if (entry.localHeaderOffset + LOCAL_HEADER_SIZE > limit) {
            throw new ResourceParseException("Local header of " + entry.getName() + " out of bounds");
        }
        // ZIP header fields are little-endian, so the buffer order must match or every field reads
        // wrong.
        final ByteBuffer header = ByteBuffer.wrap(src.read(entry.localHeaderOffset, LOCAL_HEADER_SIZE))
                .order(ByteOrder.LITTLE_ENDIAN);
        if (header.getInt(0) != LOCAL_HEADER_SIGNATURE) {
            throw new ResourceParseException("Bad local header signature for " + entry.getName());
        }
        // The name and the extra field lie between the fixed header and the data.
        final long dataOffset = entry.localHeaderOffset + LOCAL_HEADER_SIZE
                + (header.getShort(ZipEntry.LOCNAM) & 0xffff) + (header.getShort(ZipEntry.LOCEXT) & 0xffff);
        // The data size comes from the central-directory record, not from the local header. For
        // example, a header at 0 with a 20-byte name and an 8-byte extra field puts the data at
        // 58. With a compressedSize of 100, the limit must then be at least 158.
        if (dataOffset + entry.compressedSize > limit) {
            throw new ResourceParseException("Data of " + entry.getName() + " out of bounds");
        }
        final byte[] data = src.read(dataOffset, (int) entry.compressedSize);
        switch (entry.compressionMethod) {
            // Stored data is returned as read, and its length is not compared with
            // uncompressedSize.
            case ZipEntry.STORED:
                return data;
            case ZipEntry.DEFLATED:
                return inflate(data, entry);
            default:
                throw new ResourceParseException("Unsupported compression method " + entry.compressionMethod
                        + " for " + entry.getName());
        }
    }

    /**
     * Inflates raw deflate data.
     */
    private static byte[] inflate(byte[] data, ManifestEntry entry) throws ResourceParseException {
        // Passing true selects raw deflate, because ZIP entries carry no zlib header or trailer.
        final Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(data);
            // The output buffer is sized from the record, so the loop stops as soon as it is full.
            final byte[] out = new byte[(int) entry.uncompressedSize];
            int read = 0;
            while (read < out.length && !inflater.finished()) {
                final int n = inflater.inflate(out, read, out.length - read);
                // No progress while the inflater wants more input or a dictionary means the data
                // ended early. Breaking out here keeps the loop from spinning forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                read += n;
            }
            // Truncated data and an early end of stream both leave a short count and fail here.
            // For example, inflating 90 of 100 expected bytes is rejected.
            if (read != out.length) {
                throw new ResourceParseException("Inflated " + read + " of " + out.length + " bytes of "
                        + entry.getName());
            }
            return out;
        } catch (DataFormatException e) {
            throw new ResourceParseException("Corrupt data of " + entry.getName() + ": " + e.getMessage());
        } finally {
            // end releases the inflater's native memory on every path, including the error paths.
            inflater.end();
        }
    }
    // </editor-fold>
}
