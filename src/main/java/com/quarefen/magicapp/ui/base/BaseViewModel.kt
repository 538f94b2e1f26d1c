package com.quarefen.magicapp.ui.base

/** The screens' view-model base, under the name this package's files import. */
typealias BaseViewModel<Event, State, Effect> = base.BaseViewModel<Event, State, Effect>
