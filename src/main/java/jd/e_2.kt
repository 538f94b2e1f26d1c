package jd

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.dispatch.EffectCollector
import app.ui.dispatch.SettingsViewModel

/**
 * The settings screen's effect collection as the block of its launched effect; [completion] is
 * not used.
 */
fun e_2(
    context: Context,
    viewModel: SettingsViewModel,
    completion: Any?,
    state: MutableState<Boolean>,
    navController: NavHostController
): Function2<*, *, *> = EffectCollector(context, viewModel, state, navController) as Function2<*, *, *>
