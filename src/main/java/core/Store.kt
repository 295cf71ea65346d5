/*
 * Keeps string values in a private preferences file. put writes with commit, so the write
 * completes before put returns.
 */
package core

import android.content.Context
import app.guard.KeyValueStore

/**
 * A key/value store on the app's preferences; an unknown key gives null.
 */
class Store(context: Context) : KeyValueStore {
    private val preferences = context.getSharedPreferences("core.store", Context.MODE_PRIVATE)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun put(key: String, value: String?) {
        // Putting a null value removes the key, so a later get returns null.
        preferences.edit().putString(key, value).commit()
    }
}
