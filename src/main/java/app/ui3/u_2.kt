package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import ads.AdConfig

/** The creation screen's effect collector as a launched effect's block; [completion] is not used. */
@Suppress("UNCHECKED_CAST")
fun u_2(
    viewModel: CreationViewModel,
    navController: NavController,
    context: Context,
    adConfig: AdConfig?,
    progressVisible: MutableState<Boolean>,
    dialogVisible: MutableState<Boolean>,
    adVisible: MutableState<Boolean>,
    completion: Any?
): Function2<*, *, *> = CollectStateCoroutine(
    viewModel, navController, context, adConfig, progressVisible, dialogVisible, adVisible
) as Function2<*, *, *>
