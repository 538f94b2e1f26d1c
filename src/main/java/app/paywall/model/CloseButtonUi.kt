package app.paywall.model

/** The paywall's closing cross: its [color], [opacity] in percent, and [delay] in seconds before it shows. */
data class CloseButtonUi(
    val color: Int,
    val opacity: Int,
    val delay: Int,
)
