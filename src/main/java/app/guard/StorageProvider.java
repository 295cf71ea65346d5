package app.guard;

import android.content.Context;

/**
 * Module: StorageProvider
 *
 * Purpose: Holds the token source and memory store created for a context.
 */
public class StorageProvider {
    public final TokenSource tokenSource;
    public final MemoryStore memoryStore;

    public StorageProvider(Context context) {
        this.tokenSource = new TokenSource(context);
        this.memoryStore = new MemoryStore(context);
    }

    /**
     * Returns the memory store.
     */
    public MemoryStore getMemoryStore() {
        return memoryStore;
    }

    /**
     * Returns the token source.
     */
    public TokenSource getTokenSource() {
        return tokenSource;
    }
}
