package feature

/** The state of the feature screen (app.feature.FeatureViewModel): whether the user is premium. */
data class FeatureState(val isPremium: Boolean = false)
