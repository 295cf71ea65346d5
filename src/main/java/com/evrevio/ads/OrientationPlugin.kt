/*
 * Lets the web layer lock screen orientation and toggle an immersive fullscreen mode on the host
 * activity. Both plugin methods read their options on the calling thread and map the orientation
 * string so that only "landscape" selects sensor landscape and anything else gives portrait. They
 * then apply window changes on the UI thread and resolve from there. Fullscreen mode also switches
 * display cutout handling and hides or shows the system bars, using the insets controller on
 * Android 11 and later and legacy visibility flags before that.
 */
package com.evrevio.ads

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

@CapacitorPlugin(name = "Orientation")
class OrientationPlugin : Plugin() {
    @PluginMethod
    fun lock(call: PluginCall) {
        // The match is case-sensitive, so "Landscape" locks portrait; an absent option defaults to
        // "portrait".
        val requestedOrientation = requestedOrientation(call.getString("orientation", "portrait"))
        activity.runOnUiThread {
            activity.requestedOrientation = requestedOrientation
            call.resolve()
        }
    }

    @PluginMethod
    fun setFullscreen(call: PluginCall) {
        val fullscreen = call.getBoolean("fullscreen", false) ?: false
        val orientationValue = call.getString("orientation", "none")
        // Leaving fullscreen always forces portrait whatever the orientation option says;
        // fullscreen with "landscape" gives sensor landscape, and with the default "none" gives
        // portrait.
        val requestedOrientation = when {
            !fullscreen -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            orientationValue == "landscape" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        activity.runOnUiThread {
            activity.requestedOrientation = requestedOrientation
            applyFullscreenSystemBars(fullscreen)
            // Posted to the decor view so the insets pass is requested after the current UI task,
            // once the bar and cutout changes above have been set.
            activity.window.decorView.post {
                activity.window.decorView.requestApplyInsets()
            }
            call.resolve()
        }
    }

    private fun applyFullscreenSystemBars(enabled: Boolean) {
        val window = activity.window
        val attributes = window.attributes

        // Short-edges mode lets fullscreen content extend into the cutout along the short screen
        // edges; the default mode restores standard cutout handling.
        attributes.layoutInDisplayCutoutMode = if (enabled) {
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
        // Reassigning the attributes is what makes the window apply the changed cutout mode.
        window.attributes = attributes

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Content stays laid out edge to edge in both modes, so showing the bars again does
            // not restore system-window fitting.
            activity.window.setDecorFitsSystemWindows(false)
            val controller = activity.window.insetsController
            if (controller != null) {
                if (enabled) {
                    // Hidden bars can be revealed temporarily by a swipe and then hide again.
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    controller.hide(WindowInsets.Type.systemBars())
                } else {
                    controller.show(WindowInsets.Type.systemBars())
                }
            }
        } else {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility = if (enabled) {
                activity.window.decorView.systemUiVisibility or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or
                    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                // Clears the hide and sticky flags but keeps the layout flags set, mirroring the
                // newer branch, which keeps edge-to-edge layout when bars return.
                activity.window.decorView.systemUiVisibility and
                    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv() and
                    android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
                    android.view.View.SYSTEM_UI_FLAG_FULLSCREEN.inv() or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    private fun requestedOrientation(orientationValue: String): Int {
        return if (orientationValue == "landscape") {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
