/*
 * Gives callers one logger object with tag-based level methods, reachable directly or through
 * instance.
 */
package com.evrevio.ads

// All logging calls are no-ops.
object NativeLogger {
    /**
     * Returns the object itself, so NativeLogger.instance and NativeLogger are interchangeable.
     */
    val instance: NativeLogger get() = this

    fun debug(tag: String, message: String) {
    }

    fun info(tag: String, message: String) {
    }

    fun warn(tag: String, message: String) {
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
    }
}
