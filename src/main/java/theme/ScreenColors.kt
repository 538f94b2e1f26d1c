package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.theme.AppColors

/** Text and surfaces of the sign-in, profile and avatar details screens. */
val MainColor: Color = AppColors.baseColor

/** Section titles. */
val TitleColor: Color = AppColors.baseColor

/** The Pro badge and the become-pro button. */
val ProColor: Color = AppColors.primary

/** The Google sign-in button. */
val GoogleButtonColor: Color = Color.White

/** Clickable text. */
val LinkColor: Color = Color(0xFF2C59F6)

/** Hints and empty-state text. */
val HintColor: Color = Color(0xFF8EA1B5)

/** The text field's underline when focused: none, the field is rounded. */
val FocusedIndicatorColor: Color = Color.Transparent

/** The text field's underline when not focused. */
val UnfocusedIndicatorColor: Color = Color.Transparent

/** The app's font family. */
val AppFontFamily: FontFamily = FontFamily.Default

/** The dimming over a paywall image. */
val OverlayColor: Color = Color.Black.copy(alpha = 0.5f)

/** The label and icon of the download button. */
val DownloadContentColor: Color = AppColors.premiumText

/** The label and icon of the share button. */
val ShareContentColor: Color = AppColors.text
