/*
 * Sends the result under the name "sensors" when the sensor manager lists no sensors at all.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.guard.SecurityCheck;

/**
 * Module: SensorCheck
 *
 * Purpose: Detects a device without sensors.
 *
 * What it does:
 * - Reports when the device lists no sensors, as emulators do.
 */
public final class SensorCheck extends SecurityCheck {

    public final SecurityConfig config;

    public SensorCheck(SecurityConfig config, CheckCallback callback) {
        super("sensors", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // TYPE_ALL asks for every sensor, so a single sensor of any kind reports false, and only
        // an empty list reports true.
        report(context.getSystemService(SensorManager.class).getSensorList(Sensor.TYPE_ALL).isEmpty());
    }
    // </editor-fold>
}
