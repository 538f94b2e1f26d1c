package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.components.ProButton
import app.theme.AppColors

/** A filled button labelled with the string [text]; by default in the main button colour. */
@Composable
fun AppButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: Int,
    backgroundColor: Color = AppColors.primary,
    contentColor: Color = AppColors.primaryBackground
) {
    ProButton(modifier, onClick, text, backgroundColor, contentColor)
}
