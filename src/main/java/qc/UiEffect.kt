package qc

/** Marker for a screen's effects, under the name this package's files import. */
typealias UiEffect = base.UiEffect
