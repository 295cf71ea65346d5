package app.guard;

import android.content.Context;

/**
 * Module: StorageProvider
 *
 * Purpose: Holds the token source and memory store created for a context.
 */
public class StorageProvider {
    public final TokenSource primaryStore;
    public final MemoryStore secondaryStore;

    public StorageProvider(Context context) {
        this.primaryStore = new TokenSource(context);
        this.secondaryStore = new MemoryStore(context);
    }

    /**
     * Returns the MemoryStore held in secondaryStore.
     */
    public MemoryStore getPrimaryStore() {
        return secondaryStore;
    }

    /**
     * Returns the TokenSource held in primaryStore.
     */
    public TokenSource getSecondaryStore() {
        return primaryStore;
    }
}
