package app.screens

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The status bar's colours: the app's background, and the paywall's on the paywall screens. */
val AppColors.statusBarColor: Color get() = primaryBackground
val AppColors.altStatusBarColor: Color get() = paywallBackground
