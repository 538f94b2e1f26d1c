package logging

/** The debug log under the name the view models use. */
typealias Logger = ComposableScreens
