package app.logging

/** The debug log under the name the collectors import. */
typealias Logger = logging.Logger
