/*
 * Gathers its facts once, in the constructor, into an insertion-ordered map, so the report lists
 * them in a fixed order.
 */
package com.zallador.talsec.security

import android.content.Context
import android.os.Build

/**
 * The device facts for the report, by name; no value is null.
 */
class DeviceInfo(options: List<String>, context: Context) {
    /**
     * orEmpty turns null build fields into empty strings. An empty options list joins to an empty
     * string.
     */
    val facts: Map<String, String> = linkedMapOf(
        "manufacturer" to Build.MANUFACTURER.orEmpty(),
        "model" to Build.MODEL.orEmpty(),
        "sdk" to Build.VERSION.SDK_INT.toString(),
        "package" to context.packageName,
        "accessibilityOptions" to options.joinToString(",")
    )
}
