/*
 * Screen state: option keys with labels, plus the chosen key or null.
 */
package onboarding

import app.ui2.ResourceText
import qc.UiState

internal data class State(
    val items: List<Pair<String, ResourceText>>,
    val selected: String?
) : UiState
