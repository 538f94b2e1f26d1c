/*
 * UI event that carries a single route string for a page.
 */
package app.home

import app.base.UiEvent

data class PageSelected(
    val route: String,
) : UiEvent
