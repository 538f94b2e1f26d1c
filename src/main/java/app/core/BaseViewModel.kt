package app.core

/** The screens' view-model base, under the name this package's files import; they use it without type arguments. */
typealias BaseViewModel = base.BaseViewModel<UiEvent, UiState, Any>
