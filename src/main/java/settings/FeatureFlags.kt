package settings

// Both native checks are switched on.
object FeatureFlags {
    fun isPrimaryCheckEnabled(): Boolean = true

    fun isSecondaryCheckEnabled(): Boolean = true
}
