/*
 * Value object for one central-directory record: the entry name plus the numbers
 * ManifestEntryReader needs to find and decode the data. The local header offset locates the
 * entry, the compression method chooses between a plain read and inflation, and the two sizes
 * bound the read and size the output buffer.
 */
package archive;

/**
 * Module: ManifestEntry
 *
 * Purpose: One record of an APK's central directory.
 *
 * What it does:
 * - Holds the entry's name and where and how its data is stored.
 */
public class ManifestEntry {

    private final String name;
    /**
     * A position in the same ByteSource that ManifestEntryReader reads from.
     */
    public final long localHeaderOffset;
    public final int compressionMethod;
    /**
     * The number of bytes read after the local header. For a stored entry, this equals the
     * uncompressed size.
     */
    public final long compressedSize;
    public final long uncompressedSize;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a ManifestEntry.
     *
     * @param name Entry name.
     * @param localHeaderOffset Offset of the entry's local file header.
     * @param compressionMethod Compression method (0 stored, 8 deflated).
     * @param compressedSize Size of the stored data.
     * @param uncompressedSize Size of the data once inflated.
     */
    public ManifestEntry(String name, long localHeaderOffset, int compressionMethod, long compressedSize,
            long uncompressedSize) {
        this.name = name;
        this.localHeaderOffset = localHeaderOffset;
        this.compressionMethod = compressionMethod;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the entry name.
     *
     * @return Entry name.
     */
    public String getName() {
        return name;
    }
    // </editor-fold>
}
