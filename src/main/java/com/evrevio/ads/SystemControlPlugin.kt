/*
 * Exposes screen brightness, media volume and keep-screen-on control to the web layer, with values
 * normalised to 0..1. Brightness is a per-window override set through window attributes on the UI
 * thread. Volume reads and writes the music stream directly on the calling thread, and keep-awake
 * toggles a window flag. Each number read or returned passes through clamp, so out-of-range values
 * are pinned and non-finite ones become 0.5.
 */
package com.evrevio.ads

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.view.WindowManager
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import kotlin.math.roundToInt

@CapacitorPlugin(name = "SystemControl")
class SystemControlPlugin : Plugin() {
    @PluginMethod
    fun getBrightness(call: PluginCall) {
        val raw = activity.window.attributes.screenBrightness
        // A negative window value means no override, so the system setting on a 0–255 scale is
        // used instead; for example, 204 gives 0.8, and an unreadable setting falls back to 0.5.
        val value = if (raw < 0f) {
            runCatching {
                Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
            }.getOrDefault(0.5f)
        } else {
            raw
        }

        call.resolve(
            JSObject().put("value", value.toDouble().clamp())
        )
    }

    @PluginMethod
    fun setBrightness(call: PluginCall) {
        val value = call.getDouble("value", 0.5) ?: 0.5
        val brightness = value.clamp()
        activity.runOnUiThread {
            val attrs = activity.window.attributes
            attrs.screenBrightness = brightness.toFloat()
            activity.window.attributes = attrs
            call.resolve()
        }
    }

    @PluginMethod
    fun getVolume(call: PluginCall) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // coerceAtLeast(1) keeps the division from being by zero.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val value = (currentVolume.toDouble() / maxVolume.toDouble()).clamp()

        call.resolve(
            JSObject().put("value", value)
        )
    }

    @PluginMethod
    fun setVolume(call: PluginCall) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        val value = call.getDouble("value", 0.5) ?: 0.5
        // For example, 0.5 on a 15-step stream gives 7.5, which rounds to 8.
        val nextVolume = (value.clamp() * maxVolume).roundToInt()

        // Flags of 0 change the volume without showing the system volume UI.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            nextVolume,
            0
        )
        call.resolve()
    }

    @PluginMethod
    fun setKeepAwake(call: PluginCall) {
        val enabled = call.getBoolean("enabled", false) ?: false
        activity.runOnUiThread {
            if (enabled) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            call.resolve()
        }
    }

    /**
     * NaN and infinities map to 0.5; finite values are pinned, so 1.4 becomes 1.0 and -0.2 becomes
     * 0.0.
     */
    private fun Double.clamp(): Double {
        if (!isFinite()) {
            return 0.5
        }
        return coerceIn(0.0, 1.0)
    }
}
