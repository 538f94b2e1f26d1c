package app.aging

/**
 * Events the aging video creation screen sends to its view model.
 */
sealed class QualeTixEvent {
    /** The error dialog was closed. */
    data object DismissError : QualeTixEvent()

    /** The system or toolbar back action. */
    data object OnBackPressed : QualeTixEvent()

    /** The screen entered composition. */
    data object ScreenOpened : QualeTixEvent()
}

/** The base of the screen's events under the name the event files use. */
typealias Event = QualeTixEvent

/** The upload button was pressed after the gender was chosen. */
data object PhotoUploadEvent : QualeTixEvent()

/** The gender event under the name the screen lambdas use. */
internal typealias AgingGenderChosen = GenderChosen

/** The images event under the name the screen lambdas use. */
internal typealias AgingImagesChosen = ImagesChosen
