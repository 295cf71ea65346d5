// Stand-in for Capacitor's activity (com.getcapacitor.BridgeActivity).
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Module: BridgeActivity
 *
 * Purpose: Activity that hosts the web app and its plug-ins.
 *
 * What it does:
 * - Collects the plug-ins registered before onCreate.
 * - In onCreate builds the Bridge with a WebView and shows the WebView.
 */
public class BridgeActivity extends Activity {

    private final List<Class<? extends Plugin>> pluginClasses = new ArrayList<>();
    private Bridge bridge;

    // <editor-fold defaultstate="collapsed" desc="Plug-ins">
    /**
     * Registers a plug-in; call before onCreate.
     *
     * @param pluginClass Plug-in class with a CapacitorPlugin annotation.
     */
    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        pluginClasses.add(pluginClass);
    }

    /**
     * Returns the Bridge built in onCreate.
     *
     * @return The Bridge.
     */
    public Bridge getBridge() {
        return bridge;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosts a bare WebView that loads nothing, whereas Capacitor's BridgeActivity loads the
        // app's bundled web assets into its WebView.
        bridge = new Bridge(this, new WebView(this), pluginClasses);
        setContentView(bridge.getWebView());
    }
    // </editor-fold>
}
