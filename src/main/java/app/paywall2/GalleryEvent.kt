package app.paywall2

/** The close click, under the name the click callbacks send it. */
typealias GalleryEvent = DialogCloseEvent
