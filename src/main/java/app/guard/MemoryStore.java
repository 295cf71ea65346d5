/*
 * A KeyValueStore backed by a HashMap that lasts as long as the process. Nothing survives a
 * restart, and the constructor ignores its context argument.
 */
package app.guard;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Module: MemoryStore
 *
 * Purpose: A key/value store that lives in memory.
 *
 * What it does:
 * - Keeps values for the life of the process; an unknown key gives null.
 */
public final class MemoryStore implements KeyValueStore {

    /**
     * Accessed only through the synchronized methods, because HashMap on its own does not guard
     * concurrent use.
     */
    private final Map<String, String> values = new HashMap<>();

    /**
     * Creates an empty store.
     *
     * @param context Application context.
     */
    public MemoryStore(Context context) {
    }

    // <editor-fold defaultstate="collapsed" desc="Access">
    @Override
    public synchronized String get(String key) {
        return values.get(key);
    }

    @Override
    public synchronized void put(String key, String value) {
        // Putting a key again overwrites the earlier value.
        values.put(key, value);
    }
    // </editor-fold>
}
