/*
 * Holds the allowed service ids, and options returns that same list.
 */
package settings

/**
 * The accessibility services that the app allows, by id (package/class).
 */
class AccessibilityInfo(private val allowed: List<String>) {
    fun options(): List<String> = allowed
}
