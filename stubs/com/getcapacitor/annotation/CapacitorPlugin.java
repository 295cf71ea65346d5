// Stand-in for Capacitor's plug-in annotation (com.getcapacitor.annotation.CapacitorPlugin).
package com.getcapacitor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Module: CapacitorPlugin
 *
 * Purpose: Names a plug-in class as the web app addresses it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CapacitorPlugin {

    /**
     * Returns the plug-in's name.
     *
     * @return Name the web app calls the plug-in by.
     */
    String name();
}
