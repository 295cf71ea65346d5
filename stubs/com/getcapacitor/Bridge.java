// Stand-in for Capacitor's bridge (com.getcapacitor.Bridge); it hosts the plug-ins but runs no web app.
package com.getcapacitor;

import android.app.Activity;
import android.webkit.WebView;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Module: Bridge
 *
 * Purpose: Joins the web app's WebView to the native plug-ins.
 *
 * What it does:
 * - Registers the plug-ins by their CapacitorPlugin name and loads each.
 * - Calls a plug-in method by plug-in and method name, as the web app does.
 */
public class Bridge {

    private final Activity activity;
    private final WebView webView;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the Bridge and registers the plug-ins.
     *
     * @param activity Hosting activity.
     * @param webView The web app's WebView.
     * @param pluginClasses Plug-in classes, each with a CapacitorPlugin annotation.
     */
    public Bridge(Activity activity, WebView webView, List<Class<? extends Plugin>> pluginClasses) {
        this.activity = activity;
        this.webView = webView;
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            Plugin plugin;
            try {
                plugin = pluginClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + pluginClass.getName(), e);
            }
            plugin.setBridge(this);
            plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
            plugin.load();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Host">
    /**
     * Returns the hosting activity.
     *
     * @return The activity.
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the web app's WebView.
     *
     * @return The WebView.
     */
    public WebView getWebView() {
        return webView;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Calls">
    /**
     * Calls a plug-in method as the web app does.
     *
     * @param pluginName The plug-in's CapacitorPlugin name.
     * @param methodName A PluginMethod of that plug-in.
     * @param arguments The web app's arguments.
     * @return The call; rejected with UNIMPLEMENTED when there is no such plug-in or method.
     */
    public PluginCall callPluginMethod(String pluginName, String methodName, JSObject arguments) {
        PluginCall call = new PluginCall(arguments);
        Plugin plugin = plugins.get(pluginName);
        Method method = null;
        try {
            method = plugin == null ? null : plugin.getClass().getMethod(methodName, PluginCall.class);
        } catch (NoSuchMethodException e) {
            // Left null: rejected below.
        }
        if (method == null || !method.isAnnotationPresent(PluginMethod.class)) {
            call.reject(pluginName + "." + methodName + " is not implemented", "UNIMPLEMENTED");
            return call;
        }
        try {
            // Runs the plug-in method at once on the calling thread, whereas Capacitor hands
            // plug-in calls to its own background handler thread.
            method.invoke(plugin, call);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(pluginName + "." + methodName + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return call;
    }
    // </editor-fold>
}
