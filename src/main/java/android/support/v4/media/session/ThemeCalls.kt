/*
 * Gives theme colours, font weights, text decorations and Typography styles the role names the
 * paywall screens use, and exposes fields of the avatar and paywall states under other names.
 * Every getter returns an existing value without computing or caching anything.
 */
package android.support.v4.media.session

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Returns its argument unchanged, while the Long overload in PaywallCalls unpacks a packed value.
 */
fun ColorValue(color: Color): Color = color

val Color.Companion.transparent: Color get() = Transparent

val FontWeight.Companion.linkWeight: FontWeight get() = Medium

val FontWeight.Companion.priceWeight: FontWeight get() = Normal

val TextDecoration.Companion.underline: TextDecoration get() = Underline

val TextDecoration.Companion.lineThrough: TextDecoration get() = LineThrough

val Typography.headlineText: TextStyle get() = headlineSmall

val Typography.titleText: TextStyle get() = titleLarge

val Typography.descriptionText: TextStyle get() = bodyMedium

val Typography.bodyText: TextStyle get() = bodyLarge

/**
 * linkText and descriptionText both resolve to bodyMedium, so a theme change to that style affects
 * both.
 */
val Typography.linkText: TextStyle get() = bodyMedium

val Typography.actionText: TextStyle get() = labelLarge

val app.inapp.avatar.State.image: app.cover.CoverUi get() = cover

val app.inapp.avatar.State.product: app.inapp.avatar.Product? get() = selectedProduct

/**
 * Lets a State be read through a plain getValue call.
 */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

val app.paywall4.PaywallState.isSubscriber: Boolean get() = isPremium

val app.paywall4.PaywallState.discountPercent: Int get() = discount

val app.paywall4.ProductInfo.id: String get() = sku

val app.paywall4.ProductInfo.existingPurchase: com.android.billingclient.api.Purchase? get() = purchase
