/*
 * Immutable holder that exposes one Context, fixed at construction, through a public final field.
 */
package app.guard;

import android.content.Context;

/**
 * Module: ContextHolder
 *
 * Purpose: Holds the context a check was created with.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
