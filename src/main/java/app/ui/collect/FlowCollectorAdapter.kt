package app.ui.collect

/** The shared flow collector whose type picks what each value does (navigation, view model updates). */
typealias FlowCollectorAdapter = app.paywall.EventCollector
