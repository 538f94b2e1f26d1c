package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.AppButton

/** The screen's main action button labelled [text]. */
@Composable
fun ScreenActionCallback(text: String, modifier: Modifier, onClick: () -> Unit) = AppButton(text, modifier, onClick = onClick)
