/*
 * Provides a permission prompt card and a builder for option tabs. PermissionPromptCard wraps
 * PermissionPromptContent in a 28dp rounded, elevated card. The content shows an optional title
 * and message, then two text buttons side by side that route taps to the caller's onPrimary and
 * onSecondary. OptionTabs emits one tab per StyleOption and highlights the one whose index equals
 * selectedIndex.value. Tapping a tab launches controller.select for that option in the given
 * coroutine scope.
 */
package app.avatar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarefen.magicapp.R
import app.avatar.ui.TextButtonContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import options.OptionsController
import styles.StyleOption
import app.theme.AppColors

@Composable
fun PermissionPromptCard(
    title: String?,
    message: String?,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(28.dp),
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth(),
        elevation = 8.dp
    ) {
        PermissionPromptContent(title, message, onPrimary, onSecondary)
    }
}

@Composable
fun PermissionPromptContent(
    title: String?,
    message: String?,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background, RectangleShape)
            .padding(start = 24.dp, end = 24.dp)
    ) {
        // Shared base for the title, message and button label styles
        val baseStyle = remember {
            // remember with no keys builds this style once and reuses it on recomposition. Each
            // copy below overrides only colour, size and line height, plus weight for the buttons.
            TextStyle(
                fontWeight = FontWeight.SemiBold,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.SansSerif
            )
        }

        // isNullOrEmpty skips both null and "", and the spacer sits inside the branch, so a
        // missing title leaves no 24dp gap. For example, with title=null and message="Hi", the
        // column starts with the 16dp spacer and then the message.
        if (!title.isNullOrEmpty()) {
            Spacer(Modifier.height(24.dp))
            Text(
                text = title,
                style = baseStyle.copy(
                    color = AppColors.titleText,
                    fontSize = 24.sp,
                    lineHeight = 32.sp
                ),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The message follows the same rule, so with neither title nor message the column begins
        // directly with the 32dp spacer before the buttons.
        if (!message.isNullOrEmpty()) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = message,
                style = baseStyle.copy(
                    color = AppColors.bodyText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
        }

        Spacer(Modifier.height(32.dp))
        // The button row is centered horizontally within the column, and the column's 24dp side
        // padding still bounds it.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // This remember also has no keys, so buttonStyle is fixed from baseStyle and
            // AppColors.buttonText at first composition and is not rebuilt on recomposition.
            val buttonStyle = remember {
                baseStyle.copy(
                    color = AppColors.buttonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            }
            // onPrimary goes with the choose_photos label and onSecondary with allow_full_access,
            // and both calls pass null as the second argument.
            TextButtonContent(onPrimary, null) {
                Text(text = stringResource(R.string.choose_photos), style = buttonStyle)
            }
            Spacer(Modifier.width(16.dp))
            TextButtonContent(onSecondary, null) {
                Text(text = stringResource(R.string.allow_full_access), style = buttonStyle)
            }
        }

        // 16dp of space below the buttons keeps them off the bottom edge of the card.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun OptionTabs(
    options: List<StyleOption>,
    selectedIndex: MutableState<Int>,
    scope: CoroutineScope,
    controller: OptionsController,
) {
    // Tabs are emitted in list order, and a tab counts as selected only when its index equals
    // selectedIndex.value. So at most one tab is marked, and none if the value is out of range,
    // such as -1 or options.size. The same comparison picks the tab background. This function only
    // reads selectedIndex: a tap launches controller.select(option) in scope and leaves the index
    // unchanged here.
    options.forEachIndexed { index, option ->
        q0.e5_2.a(
            selectedIndex.value == index,
            { scope.launch { controller.select(option) } },
            t8.a_2.V(
                Modifier
                    .padding(horizontal = 16.dp)
                    .background(
                        if (selectedIndex.value == index) AppColors.selectedBackground else AppColors.background,
                        RoundedCornerShape(28.dp)
                    ),
                ac.n_2(23)
            ),
            false,
            { Text(text = option.label) },
            null,
            od.c_2(),
            0L,
            0L
        )
    }
}
