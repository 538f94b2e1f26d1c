package app.avatar3

/**
 * The creation screen's events; the decompiled events (OpenFeedbackRateApp) extend FeedbackEvent.
 */
typealias AvatarCreationEvent = FeedbackEvent

/**
 * A gender or sample image as the screen shows it: its name or address.
 */
typealias Uploading = String

/** Back pressed: a chosen gender is reset first, else the screen is left. */
object BackPressed : AvatarCreationEvent()

/** The "not enough photos" popup was dismissed. */
object DismissPopup : AvatarCreationEvent()

/** The upload button was pressed with a gender chosen. */
object UploadPhotosEvent : AvatarCreationEvent()

/** The rate-app popup was answered without a rating flow. */
object ObserveStorePrefs : AvatarCreationEvent()

/** The user asked for support: a feedback e-mail with user and device details. */
object SupportInfoRequested : AvatarCreationEvent()

/** The feedback popup was closed. */
object ClearSelection : AvatarCreationEvent()

/** The rate-app popup was closed. */
object CloseScreen : AvatarCreationEvent()
