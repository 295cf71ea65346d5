/*
 * Reports under the name vpn whether the currently active network carries VPN transport. start
 * runs check once against the given context, so each call gives a fresh snapshot.
 */
package app.guard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.SecurityConfig;

/**
 * Module: NetworkCheck
 *
 * Purpose: Detects a VPN.
 *
 * What it does:
 * - Reports when the active network goes through a VPN.
 */
public final class NetworkCheck extends SecurityCheck {

    public final SecurityConfig config;

    public NetworkCheck(SecurityConfig config, CheckCallback callback) {
        super("vpn", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        check(context);
    }

    /**
     * Reads the active network's transports.
     *
     * @param context Application context.
     */
    public void check(Context context) {
        final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // When there is no active network, the capabilities can come back null.
        final NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // A null capabilities object counts as not detected, so a device with no connection never
        // reports a VPN.
        report(capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }
    // </editor-fold>
}
