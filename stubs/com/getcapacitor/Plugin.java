// Stand-in for Capacitor's plug-in base class (com.getcapacitor.Plugin).
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Module: Plugin
 *
 * Purpose: Base of the native plug-ins that the web app calls through the Bridge.
 *
 * What it does:
 * - Gives the plug-in its Bridge, activity and context.
 * - Keeps the web app's event listeners and sends events to them.
 */
public class Plugin {

    private final Map<String, List<PluginCall>> listeners = new ConcurrentHashMap<>();
    private Bridge bridge;

    // <editor-fold defaultstate="collapsed" desc="Host">
    void setBridge(Bridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Returns the Bridge that registered the plug-in.
     *
     * @return The Bridge.
     */
    public Bridge getBridge() {
        return bridge;
    }

    /**
     * Returns the activity that hosts the web app.
     *
     * @return The activity.
     */
    public Activity getActivity() {
        return bridge.getActivity();
    }

    /**
     * Returns the plug-in's context, the hosting activity.
     *
     * @return The context.
     */
    public Context getContext() {
        return bridge.getActivity();
    }

    /**
     * Called once the Bridge has registered the plug-in.
     */
    public void load() {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Events">
    /**
     * Keeps the call as a listener of the event named by its "eventName" argument.
     *
     * @param call The web app's call; resolved once per event.
     */
    @PluginMethod
    public void addListener(PluginCall call) {
        // Files a call that has no string eventName under the empty name, and keeps each call with
        // no keep-alive marking, which Capacitor's addListener puts on the call.
        listeners.computeIfAbsent(call.getString("eventName", ""), name -> new CopyOnWriteArrayList<>()).add(call);
    }

    /**
     * Sends an event to the web app's listeners of it.
     *
     * @param eventName Event name.
     * @param data Event data.
     */
    protected void notifyListeners(String eventName, JSObject data) {
        for (PluginCall listener : listeners.getOrDefault(eventName, List.of())) {
            listener.resolve(data);
        }
    }
    // </editor-fold>
}
