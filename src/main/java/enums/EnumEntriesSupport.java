/*
 * Wraps an enum's values array in a read-only list view without copying it. Entries overrides only
 * get and size, so the set, add and remove methods inherited from AbstractList throw
 * UnsupportedOperationException.
 */
package enums;

import java.util.AbstractList;

/**
 * Module: EnumEntriesSupport
 *
 * Purpose: Builds EnumEntries over an enum's values.
 */
public final class EnumEntriesSupport {

    /**
     * Private, so the class serves only through its static method.
     */
    private EnumEntriesSupport() {
    }

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Returns an unmodifiable list over the given entries.
     *
     * @param entries The enum's values, in declaration order.
     * @return The entries as a list.
     */
    public static <E extends Enum<E>> EnumEntries<E> entriesOf(final E[] entries) {
        return new Entries<>(entries);
    }
    // </editor-fold>

    /**
     * Read-only list view of an entries array.
     */
    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
        private final E[] entries;

        Entries(E[] entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries[index];
        }

        @Override
        public int size() {
            return entries.length;
        }
    }
}
