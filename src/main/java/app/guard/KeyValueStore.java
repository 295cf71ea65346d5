package app.guard;

/**
 * Key/value storage contract.
 */
public interface KeyValueStore {
    /**
     * Contract only; behavior for an unknown key depends on the implementation.
     */
    String get(String key);
    void put(String key, String value);
}
