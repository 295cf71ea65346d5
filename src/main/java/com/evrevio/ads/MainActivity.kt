/*
 * Hosts the Capacitor bridge's WebView above a native tab bar and keeps the two in step: a tap on
 * a tab button selects it and passes its tag to NavigationPlugin. The public tab-bar methods use
 * tabBar, which onCreate assigns, so calling them before onCreate throws.
 */
package com.evrevio.ads

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.getcapacitor.BridgeActivity

// The launcher activity: the web app's WebView above a native tab bar.
class MainActivity : BridgeActivity() {
    private lateinit var tabBar: ViewGroup

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the context returned by
        // withStableDensity.
        super.attachBaseContext(withStableDensity(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Plug-ins are registered before super.onCreate, which builds the bridge with them.
        registerPlugin(SystemControlPlugin::class.java)
        registerPlugin(OrientationPlugin::class.java)
        registerPlugin(StorageInfoPlugin::class.java)
        registerPlugin(NavigationPlugin::class.java)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // requireViewById needs the layout set on the line above, and it throws if the container
        // is missing.
        requireViewById<ViewGroup>(R.id.web_container).addView(bridge.webView)
        tabBar = requireViewById(R.id.tab_bar)
        for (index in 0 until tabBar.childCount) {
            val tabButton = tabBar.getChildAt(index)
            tabButton.setOnClickListener {
                // Each child's tag must be a String; a child without one makes its tap throw here.
                val tab = tabButton.tag as String
                setActiveTab(tab)
                NavigationPlugin.notifyTabChange(tab)
            }
        }
        // If no button carries the tag home, no tab starts selected.
        setActiveTab("home")
    }

    // Selects the tab button tagged with the tab's name; the others are deselected.
    fun setActiveTab(tab: String) {
        for (index in 0 until tabBar.childCount) {
            val tabButton = tabBar.getChildAt(index)
            tabButton.isSelected = tabButton.tag == tab
        }
    }

    // Animated, the bar slides out of view before it is hidden, or slides in once shown.
    fun setTabBarVisible(visible: Boolean, animated: Boolean) {
        // Stops any slide in progress, so the new call starts from the bar's current offset.
        tabBar.animate().cancel()
        if (!animated) {
            tabBar.translationY = 0f
            tabBar.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }
        if (visible) {
            // Only a hidden bar is first moved a full height down; a bar caught mid-hide slides
            // back from where it stopped.
            if (tabBar.visibility != View.VISIBLE) {
                tabBar.translationY = tabBar.height.toFloat()
            }
            tabBar.visibility = View.VISIBLE
            tabBar.animate().translationY(0f).setDuration(TAB_BAR_ANIMATION_MS)
        } else {
            // The bar keeps its layout space during the slide and is removed only at the end; for
            // a 56 px bar, translationY goes from 0 to 56 over 200 ms.
            tabBar.animate().translationY(tabBar.height.toFloat()).setDuration(TAB_BAR_ANIMATION_MS)
                .withEndAction { tabBar.visibility = View.GONE }
        }
    }

    private companion object {
        const val TAB_BAR_ANIMATION_MS = 200L
    }
}
