package app.ui.navigation

import androidx.navigation.NavOptionsBuilder
import app.profile.StateReducer

/** Navigation options of [StateReducer]'s case [caseId] (13: pop the settings screen with it, 14: none) for navigate(). */
fun NavOptionsConfig(caseId: Int): NavOptionsBuilder.() -> Unit = { StateReducer(caseId)(this) }
