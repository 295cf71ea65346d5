/*
 * Starts MainActivity under Robolectric and calls its SystemControl, Orientation, StorageInfo and
 * Navigation plug-ins the way the web app does. The tests then check the window, audio,
 * orientation, storage and tab-bar state that those calls change. The call helper idles the main
 * looper until a call resolves or rejects, so posted and background work is done before any
 * assertion. The first test checks the layout and that the font scale stays at 1.
 */
package com.evrevio.ads

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    private fun start(): MainActivity {
        // setup takes the activity through create, start and resume, so the views and the bridge
        // exist before any plug-in call.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    private fun args(vararg pairs: Pair<String, Any>) = JSObject().apply { pairs.forEach { put(it.first, it.second) } }

    // Calls a plug-in method as the web app does and waits for its outcome, background work included.
    private fun call(plugin: String, method: String, arguments: JSObject = JSObject()): PluginCall {
        val call = activity.bridge.callPluginMethod(plugin, method, arguments)
        val deadline = System.nanoTime() + 5_000_000_000
        // A call is finished once it has a result or an error code. A call that never finishes
        // fails the assert after five seconds, and the 5 ms sleeps let background threads make
        // progress.
        while (call.result == null && call.errorCode == null) {
            assertTrue("$plugin.$method did not finish", System.nanoTime() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return call
    }

    /**
     * Returns the value field of a resolved call; a rejected call has no result and throws here.
     */
    private fun value(plugin: String, method: String) = call(plugin, method).result.getDouble("value")

    private fun tab(name: String) = activity.requireViewById<ViewGroup>(R.id.tab_bar).findViewWithTag<View>(name)

    @Test
    fun startsWithWebViewTabBarAndStableFontScale() {
        // A system font scale of 2 is set before start, yet the activity's configuration must
        // report 1.
        RuntimeEnvironment.setFontScale(2f)
        start()
        assertEquals(R.id.web_container, (activity.bridge.webView.parent as View).id)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.tab_bar).visibility)
        assertTrue(tab("home").isSelected)
        assertFalse(tab("search").isSelected)
        assertEquals(1f, activity.resources.configuration.fontScale)
    }

    @Test
    fun brightnessIsSetOnTheWindowAndReadBack() {
        start()
        call("SystemControl", "setBrightness", args("value" to 0.3))
        assertEquals(0.3f, activity.window.attributes.screenBrightness)
        assertEquals(0.3, value("SystemControl", "getBrightness"), 1e-6)
    }

    @Test
    fun brightnessWithoutOverrideIsTheSystemSetting() {
        start()
        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 51)
        // With no window override, the system setting on its 0 to 255 scale is returned as a
        // fraction: 51 / 255 = 0.2.
        assertEquals(0.2, value("SystemControl", "getBrightness"), 1e-6)
    }

    @Test
    fun volumeIsSetOnTheMusicStreamAndReadBack() {
        start()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        call("SystemControl", "setVolume", args("value" to 0.4))
        // The fraction is multiplied by the stream maximum and rounded, and reading back divides
        // by the maximum again. For example, with a maximum of 16, 0.4 gives 6.4, which rounds to
        // 6 and reads back as 0.375.
        assertEquals(Math.round(0.4 * max).toInt(), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(Math.round(0.4 * max).toDouble() / max, value("SystemControl", "getVolume"), 1e-9)
    }

    @Test
    fun keepAwakeSetsAndClearsTheWindowFlag() {
        start()
        val keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        call("SystemControl", "setKeepAwake", args("enabled" to true))
        assertEquals(keepOn, activity.window.attributes.flags and keepOn)
        call("SystemControl", "setKeepAwake", args("enabled" to false))
        assertEquals(0, activity.window.attributes.flags and keepOn)
    }

    @Test
    fun lockPicksSensorLandscapeOrElsePortrait() {
        start()
        call("Orientation", "lock", args("orientation" to "landscape"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        // Without an orientation argument, lock falls back to fixed portrait.
        call("Orientation", "lock")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun fullscreenSetsOrientationCutoutAndSystemBars() {
        start()
        val bars = WindowInsets.Type.systemBars()
        call("Orientation", "setFullscreen", args("fullscreen" to true, "orientation" to "landscape"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, activity.window.attributes.layoutInDisplayCutoutMode)
        // Zero means every system bar was asked to hide. Leaving fullscreen shows the bars again
        // and returns to portrait, even though landscape is passed.
        assertEquals(0, activity.window.insetsController!!.requestedVisibleTypes and bars)

        call("Orientation", "setFullscreen", args("fullscreen" to false, "orientation" to "landscape"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, activity.window.attributes.layoutInDisplayCutoutMode)
        assertEquals(bars, activity.window.insetsController!!.requestedVisibleTypes and bars)
    }

    @Test
    fun infoGivesAvailableAndTotalBytes() {
        start()
        // Registers 100 total, 40 free and 30 available blocks. The plug-in reports the available
        // and total counts, each multiplied by the shadow's block size.
        ShadowStatFs.registerStats(activity.filesDir, 100, 40, 30)
        val info = call("StorageInfo", "getInfo").result
        assertEquals(30L * ShadowStatFs.BLOCK_SIZE, info.getLong("availableBytes"))
        assertEquals(100L * ShadowStatFs.BLOCK_SIZE, info.getLong("totalBytes"))
    }

    @Test
    fun cacheSizesFollowTheCacheFoldersAndClearEmptiesThem() {
        start()
        // The starting size is read first because the cache folders may already hold files.
        // Writing 100, 50 and 25 bytes must then raise it by exactly 175.
        val before = call("StorageInfo", "getCacheInfo").result.getLong("cacheBytes")
        // The web view's cache under app_webview/Default/Cache is counted together with the cache
        // and external cache folders.
        val webCache = File(activity.applicationInfo.dataDir, "app_webview/Default/Cache/js")
        webCache.mkdirs()
        File(activity.cacheDir, "a").writeBytes(ByteArray(100))
        File(activity.externalCacheDir, "b").writeBytes(ByteArray(50))
        File(webCache, "c").writeBytes(ByteArray(25))
        assertEquals(before + 175, call("StorageInfo", "getCacheInfo").result.getLong("cacheBytes"))

        // clearCache reports the size after clearing. It empties cacheDir but keeps the folder,
        // and it deletes the web view cache folder itself.
        assertEquals(0L, call("StorageInfo", "clearCache").result.getLong("cacheBytes"))
        assertTrue(activity.cacheDir.isDirectory)
        assertEquals(0, activity.cacheDir.list()!!.size)
        assertFalse(webCache.exists())
    }

    @Test
    fun setActiveTabSelectsTheTaggedTabAndRejectsABlankOne() {
        start()
        call("Navigation", "setActiveTab", args("tab" to "search"))
        assertTrue(tab("search").isSelected)
        assertFalse(tab("home").isSelected)

        // A tab name made only of whitespace is rejected, and the current selection stays.
        val blank = call("Navigation", "setActiveTab", args("tab" to " "))
        assertEquals("TAB_MISSING", blank.errorCode)
        assertEquals("Missing tab", blank.errorMessage)
        assertTrue(tab("search").isSelected)
    }

    @Test
    fun setTabBarVisibleHidesAnimatedAndShowsAtOnce() {
        start()
        val bar = activity.requireViewById<View>(R.id.tab_bar)
        call("Navigation", "setTabBarVisible", args("visible" to false))
        // Hiding is animated, so the looper is advanced one second before the bar ends up GONE.
        // Showing with animated false is immediate and resets translationY to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, bar.visibility)
        call("Navigation", "setTabBarVisible", args("visible" to true, "animated" to false))
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(0f, bar.translationY)
    }

    @Test
    fun tappingATabFiresTabChangeToTheWebListener() {
        start()
        // This is called directly instead of through call, because a listener call has no result
        // until a tab event fires.
        val listener = activity.bridge.callPluginMethod("Navigation", "addListener", args("eventName" to "tabChange"))
        assertNull(listener.result)
        tab("settings").performClick()
        assertEquals("settings", listener.result.getString("tab"))
        assertTrue(tab("settings").isSelected)
    }
}
