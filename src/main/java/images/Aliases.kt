package images

/** The interactive onboarding's pager step effect, under the name the click callbacks build it. */
typealias ImageIndexChanged = app.tormeza.ProgressEvent

/** The interactive onboarding's state, under the name the click callbacks read it by. */
typealias ImageState = app.tormeza.ImageState
