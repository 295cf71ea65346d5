package app.guard;

import java.util.List;

/**
 * Module: ResultSource
 *
 * Purpose: Abstraction for collected results.
 *
 * What it does:
 * - Exposes pass, fail, warning, and skip buckets.
 */
public interface ResultSource {

    /**
     * Returns results that passed.
     *
     * @return Passed results list.
     */
    List getPassed();

    /**
     * Returns results that failed.
     *
     * @return Failed results list.
     */
    List getFailed();

    /**
     * Returns results that emitted warnings.
     *
     * @return Warning results list.
     */
    List getWarnings();

    /**
     * Returns results that were skipped.
     *
     * @return Skipped results list.
     */
    List getSkipped();
}
