package extras

/** The onboarding extra screen's state: whether it is on, and its items. */
data class ExtraState(
    val isExtraEnabled: Boolean,
    val items: List<*>,
)
