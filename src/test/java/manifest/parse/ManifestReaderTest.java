/*
 * Builds a real APK in memory with ZipOutputStream and records a ManifestEntry for each entry
 * (name, local header offset, method, compressed and uncompressed size), as a central directory
 * would give them. ManifestReader.readManifestBuffer must find AndroidManifest.xml among those
 * entries and return its bytes unpacked. The failure tests edit the recorded entry to model a
 * missing manifest, a wrong offset, an unknown method and a size that runs past the data, and the
 * last test checks IssueMessage's two constructors.
 */
package manifest.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import apk.MissingEntryException;
import archive.ManifestEntry;
import data.ByteSource;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import zipformat.ResourceParseException;

public class ManifestReaderTest {

    /**
     * Plain text rather than binary XML, because the reader is only expected to hand these bytes
     * back unchanged.
     */
    private static final byte[] MANIFEST = "<manifest package=\"a.b\"><application/></manifest><!-- padding padding -->"
            .getBytes(StandardCharsets.UTF_8);

    /**
     * add appends in write order, so index 0 is classes.dex and index 1 is the manifest, and the
     * failure tests rely on index 1.
     */
    private final List<ManifestEntry> entries = new ArrayList<>();

    /** Writes an APK holding classes.dex and AndroidManifest.xml and records their central-directory facts. */
    private byte[] apk(int method) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            add(zip, out, "classes.dex", new byte[] {1, 2, 3}, ZipEntry.DEFLATED);
            add(zip, out, "AndroidManifest.xml", MANIFEST, method);
        }
        return out.toByteArray();
    }

    private void add(ZipOutputStream zip, ByteArrayOutputStream out, String name, byte[] data, int method)
            throws Exception {
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(method);
        // A non-empty extra field makes each local header longer than its fixed part plus the
        // name, so the data start has to be found by reading the local header's own extra length.
        entry.setExtra(new byte[] {0x12, 0x34, 2, 0, 0, 0});
        // ZipOutputStream rejects a STORED entry whose size and CRC are not set before
        // putNextEntry.
        if (method == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setSize(data.length);
            entry.setCrc(crc.getValue());
        }
        // Taken before putNextEntry, this is the byte where the entry's local header begins.
        long offset = out.size();
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
        // Read after closeEntry, when ZipOutputStream has filled in the compressed size of a
        // DEFLATED entry.
        entries.add(new ManifestEntry(name, offset, method, entry.getCompressedSize(), data.length));
    }

    private byte[] read(byte[] apk) throws Exception {
        // The copy below takes the bytes from the buffer's position to its limit.
        ByteBuffer buffer = ManifestReader.readManifestBuffer(entries, new ByteSource(apk));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    @Test
    public void readsStoredAndDeflatedManifests() throws Exception {
        assertArrayEquals(MANIFEST, read(apk(ZipEntry.STORED)));
        // apk() appends two more entries, so clearing the list keeps the first archive's offsets
        // from being read against the second.
        entries.clear();
        assertArrayEquals(MANIFEST, read(apk(ZipEntry.DEFLATED)));
    }

    @Test
    public void missingManifestIsReported() throws Exception {
        byte[] apk = apk(ZipEntry.STORED);
        // After this only classes.dex is listed.
        entries.remove(1);
        MissingEntryException e = assertThrows(MissingEntryException.class, () -> read(apk));
        assertEquals("Missing AndroidManifest.xml", e.getMessage());
    }

    @Test
    public void badHeaderAndUnknownMethodAreParseErrors() throws Exception {
        byte[] apk = apk(ZipEntry.STORED);
        ManifestEntry manifest = entries.remove(1);
        // The offset now points one byte into the manifest's local header, so the reader does not
        // find a valid header there.
        entries.add(new ManifestEntry(manifest.getName(), manifest.localHeaderOffset + 1, 0,
                manifest.compressedSize, manifest.uncompressedSize));
        assertThrows(ResourceParseException.class, () -> read(apk));
        // Method 12 is neither stored (0) nor deflated (8).
        entries.set(1, new ManifestEntry(manifest.getName(), manifest.localHeaderOffset, 12,
                manifest.compressedSize, manifest.uncompressedSize));
        assertThrows(ResourceParseException.class, () -> read(apk));
        // A compressed size equal to the whole archive runs past the end of the archive, counted
        // from where the entry's data starts.
        entries.set(1, new ManifestEntry(manifest.getName(), manifest.localHeaderOffset, 0,
                apk.length, manifest.uncompressedSize));
        assertThrows(ResourceParseException.class, () -> read(apk));
    }

    @Test
    public void issueMessagesFormatBothForms() {
        // The first form formats its pattern with the arguments, as String.format does.
        assertEquals("3 files in lib", new IssueMessage("%d files in %s", 3, "lib").toString());
        // The second form writes "mIssueId: " followed by all of its arguments, separated by ", ".
        assertEquals("mIssueId: 7, x, 2", new IssueMessage(7, "x", 2).toString());
    }
}
