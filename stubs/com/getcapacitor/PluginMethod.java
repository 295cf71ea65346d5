// Stand-in for Capacitor's method annotation (com.getcapacitor.PluginMethod).
package com.getcapacitor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Module: PluginMethod
 *
 * Purpose: Marks a plug-in method that the web app may call through the Bridge.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PluginMethod {
}
