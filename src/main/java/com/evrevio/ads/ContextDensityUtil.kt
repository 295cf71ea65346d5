/*
 * Builds a context whose configuration copy pins font scale to 1 and density to the device's
 * stable density, so resources resolved through it ignore user font and display-size settings.
 */
package com.evrevio.ads

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

fun withStableDensity(context: Context): Context = createStableConfigContext(context)

private fun createStableConfigContext(context: Context): Context {
    // Copying the configuration leaves the incoming context's own resources untouched.
    val configuration = Configuration(context.resources.configuration)
    configuration.fontScale = 1f
    configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
    return context.createConfigurationContext(configuration)
}
