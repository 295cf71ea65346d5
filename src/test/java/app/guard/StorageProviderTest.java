/*
 * The provider's token source is not ready until refresh is called. After that, even a new
 * TokenSource on the same application reports ready, so readiness is not held only in the first
 * object.
 */
package app.guard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageProviderTest {

    private final StorageProvider storage = new StorageProvider(RuntimeEnvironment.getApplication());

    @Test
    public void tokenSourceIsReadyAfterRefresh() {
        assertFalse(storage.getTokenSource().isReady());
        storage.getTokenSource().refresh();
        assertTrue(storage.getTokenSource().isReady());
        assertTrue(new TokenSource(RuntimeEnvironment.getApplication()).isReady());
    }
}
