/*
 * Bridges tab navigation between the web layer and the hosting activity: setActiveTab and
 * setTabBarVisible forward requests to MainActivity on the UI thread, while notifyTabChange lets
 * native code emit a tabChange event to web listeners through the most recently loaded plugin
 * instance, held weakly.
 */
package com.evrevio.ads

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import java.lang.ref.WeakReference

@CapacitorPlugin(name = "Navigation")
class NavigationPlugin : Plugin() {
    override fun load() {
        // Registers this instance for notifyTabChange without the static holder keeping it alive.
        current = WeakReference(this)
    }

    @PluginMethod
    fun setActiveTab(call: PluginCall) {
        val tab = call.getString("tab")
        if (tab.isNullOrBlank()) {
            call.reject("Missing tab", "TAB_MISSING")
            return
        }

        activity.runOnUiThread {
            (activity as? MainActivity)?.setActiveTab(tab)
        }
        // Resolves before the queued UI work runs; if the activity is not a MainActivity, the call
        // still succeeds and nothing changes.
        call.resolve()
    }

    @PluginMethod
    fun setTabBarVisible(call: PluginCall) {
        val visible = call.getBoolean("visible", true) ?: true
        val animated = call.getBoolean("animated", true) ?: true

        activity.runOnUiThread {
            (activity as? MainActivity)?.setTabBarVisible(visible, animated)
        }
        call.resolve()
    }

    companion object {
        private var current: WeakReference<NavigationPlugin> = WeakReference(null)

        fun notifyTabChange(tab: String) {
            // Does nothing if no plugin has loaded yet or the instance was collected.
            current.get()?.notifyListeners("tabChange", JSObject().put("tab", tab))
        }
    }
}
