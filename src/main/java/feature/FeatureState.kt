package feature

/** The state whose premium flag [app.avatar.StateUpdater] kind 4 sets. */
data class FeatureState(
    val isPremium: Boolean,
)
