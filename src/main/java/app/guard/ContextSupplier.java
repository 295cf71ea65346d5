/*
 * Adapts a fixed Context to Supplier, so the same context can be passed wherever a Supplier of
 * Context is taken.
 */
package app.guard;

import android.content.Context;

import java.util.function.Supplier;

/**
 * Module: ContextSupplier
 *
 * Purpose: Supplies the context it was created with.
 */
public final class ContextSupplier implements Supplier<Context> {

    private final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
