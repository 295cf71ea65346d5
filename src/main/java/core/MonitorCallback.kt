/*
 * Two requests the threat monitor makes, one for each kind of mismatch it finds.
 */
package core

/**
 * Receives the threat monitor's requests for the native checks.
 */
interface MonitorCallback {
    fun runNativeCheck()

    fun runNativeScan()
}
