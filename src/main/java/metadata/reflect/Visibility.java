/*
 * Four visibility levels; entries is built once from values() when the class initializes.
 */
package metadata.reflect;

import enums.EnumEntries;
import enums.EnumEntriesSupport;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries entries = EnumEntriesSupport.entriesOf(values());
}
