/*
 * Memoizes a Supplier: the first get runs it, stores the result and drops the supplier, and every
 * later call returns the stored value.
 */
package app.guard;

import java.util.function.Supplier;

/**
 * Module: LazyUtil
 *
 * Purpose: A value computed once, on first use.
 *
 * What it does:
 * - Calls its supplier on the first get() and returns that value from then on.
 */
public final class LazyUtil<T> implements Supplier<T> {

    /**
     * A non-null value means the result has not been computed yet. Clearing the field afterwards
     * also releases the supplier.
     */
    private Supplier<T> supplier;
    private T value;

    private LazyUtil(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Wraps a supplier so that it is called at most once.
     *
     * @param supplier Computes the value.
     * @return The lazy value.
     */
    public static <T> LazyUtil<T> of(Supplier<T> supplier) {
        return new LazyUtil<>(supplier);
    }

    /**
     * Returns the value, computing it on the first call.
     *
     * @return The value.
     */
    @Override
    public synchronized T get() {
        // synchronized ensures that concurrent first calls run the supplier only once. A null
        // result is cached too. If the supplier throws, the field stays set, so the next get tries
        // again.
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
    // </editor-fold>
}
