/*
 * Both switches return a fixed constant and read no stored state.
 */
package settings

// The native scan and the native check are both switched on.
object FeatureFlags {
    fun isNativeScanEnabled(): Boolean = true

    fun isNativeCheckEnabled(): Boolean = true
}
