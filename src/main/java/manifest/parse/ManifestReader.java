/*
 * Finds the AndroidManifest.xml entry in an archive's entry list and returns its data wrapped in a
 * ByteBuffer.
 */
package manifest.parse;

import archive.ManifestEntry;
import archive.ManifestEntryReader;
import data.ByteSource;
import zipformat.ResourceParseException;
import apk.MissingEntryException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * Reads manifest from archive.
 */
public abstract class ManifestReader {

    /**
     * Linear scan that returns the first entry whose name equals name, or null when none matches
     * or the list is empty.
     */
    private static ManifestEntry findEntry(List entries, String name) {
        Iterator it = entries.iterator();

        ManifestEntry found;
        do {
            if (!it.hasNext()) {
                return null;
            }

            found = (ManifestEntry) it.next();
        } while (!name.equals(found.getName()));

        return found;
    }

    static ByteBuffer readManifestBuffer(List entries, ByteSource src) throws ResourceParseException, IOException, MissingEntryException {
        ManifestEntry entry = findEntry(entries, "AndroidManifest.xml");
        if (entry == null) {
            // A missing manifest is thrown as an error, never returned as null.
            throw new MissingEntryException("Missing AndroidManifest.xml");
        } else {
            // Passes the full source size from src.size(), along with the entry, to readData.
            return ByteBuffer.wrap(ManifestEntryReader.readData(src, entry, src.size()));
        }
    }
}
