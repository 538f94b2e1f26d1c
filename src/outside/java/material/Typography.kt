package material

import androidx.compose.ui.text.TextStyle

/** Material's typography and the roles the app's composables read from it. */
typealias Typography = androidx.compose.material.Typography

val Typography.headlineText: TextStyle get() = h6
val Typography.titleText: TextStyle get() = subtitle2
val Typography.bodyText: TextStyle get() = body1
val Typography.descriptionText: TextStyle get() = body2
val Typography.actionText: TextStyle get() = button
val Typography.linkText: TextStyle get() = caption
