package ui

/** The empty modifier that modifier chains start from (`Modifier` companion). */
object EmptyModifier {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
