package app.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageProviderTest {

    private final StorageProvider storage = new StorageProvider(RuntimeEnvironment.getApplication());

    @Test
    public void memoryStoreKeepsWhatIsPut() {
        KeyValueStore store = storage.getPrimaryStore();
        assertNull(store.get("key"));
        store.put("key", "one");
        store.put("key", "two");
        assertEquals("two", store.get("key"));
    }

    @Test
    public void tokenSourceIsReadyAfterRefresh() {
        assertFalse(storage.getSecondaryStore().isReady());
        storage.getSecondaryStore().refresh();
        assertTrue(storage.getSecondaryStore().isReady());
        assertTrue(new TokenSource(RuntimeEnvironment.getApplication()).isReady());
    }
}
