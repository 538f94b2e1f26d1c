package q0

import androidx.compose.material.ModalBottomSheetState

/** The profile screen's bottom sheet (the rename sheet), under the name its effect handler uses. */
typealias PremiumLauncher = ModalBottomSheetState

/** Opens the sheet. */
suspend fun ModalBottomSheetState.launch() = show()
