package app.viewmodel

/** "Create new" pressed: the creation flow opens for a new photo pack. */
object CreateAvatarClick : ScreenEvent()

/** The paywall was closed without a purchase. */
object DismissPaywall : ScreenEvent()

/** The rate-app popup was closed. */
object CloseEvent : ScreenEvent()

/** A rating was tapped in the rate-app popup; value is the rating. */
class ButtonTap(val value: Int) : ScreenEvent()

/** Purchases were restored. */
object PurchaseRestored : ScreenEvent()

/** The feedback popup was closed. */
object ClosePopup : ScreenEvent()

/** The user asked for support by e-mail. */
object SupportEmail : ScreenEvent()
