/*
 * Keeps one random UUID token in a private SharedPreferences file. isReady checks that a token
 * exists, and refresh replaces it.
 */
package app.guard;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Module: TokenSource
 *
 * Purpose: Source of the app's token.
 *
 * What it does:
 * - Is ready once a token has been made.
 * - Makes a new random token on refresh and keeps it in the app's preferences.
 */
public final class TokenSource {

    private static final String KEY = "token";

    private final SharedPreferences preferences;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the source on the app's preferences.
     *
     * @param context Application context.
     */
    public TokenSource(Context context) {
        // MODE_PRIVATE limits the preferences file to this app.
        this.preferences = context.getSharedPreferences("app.guard.token", Context.MODE_PRIVATE);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Tells whether a token exists.
     *
     * @return True once refresh has made a token.
     */
    public boolean isReady() {
        // Readiness only means that some value exists under the key. The token itself is never
        // read or returned here.
        return preferences.getString(KEY, null) != null;
    }

    /**
     * Replaces the token with a new random one.
     */
    public void refresh() {
        // commit writes synchronously and blocks the caller until the value is saved. Each call
        // discards the previous token.
        preferences.edit().putString(KEY, UUID.randomUUID().toString()).commit();
    }
    // </editor-fold>
}
