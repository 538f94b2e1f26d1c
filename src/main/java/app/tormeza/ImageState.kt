package app.tormeza

/**
 * What the interactive onboarding shows: its pages (the default pages, then the extra page when
 * one is configured), whether the pages are still being built, and the step the user reached.
 */
data class ImageState(
    val items: List<*> = emptyList<Any>(),
    val isLoading: Boolean = false,
    val step: Int = 0,
)
