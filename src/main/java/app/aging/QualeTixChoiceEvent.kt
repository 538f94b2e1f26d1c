package app.aging

/**
 * One-shot effects of the aging video creation screen, collected by [CollectSaveEvents].
 */
sealed class QualeTixChoiceEvent {
    /** Leave the creation screen. */
    data object CanGoBack : QualeTixChoiceEvent()

    /** The upload could not be done: the paywall opens in its generation-unavailable mode. */
    data object UploadingError : QualeTixChoiceEvent()

    /** The video generation was started. */
    data object GenerateVideo : QualeTixChoiceEvent()
}

/** A user without a subscription asked for a video: the paywall opens. */
data object UpgradeToPremium : QualeTixChoiceEvent()

/**
 * Builds the effect sent once the video request was accepted: the screen is left, and the aging
 * tab shows the video being created until it is ready.
 */
internal class ShowResultLambda2 : () -> QualeTixChoiceEvent {
    override fun invoke(): QualeTixChoiceEvent = QualeTixChoiceEvent.CanGoBack
}
