package q0

import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Material switch colours (`DefaultSwitchColors`), each given as its packed value: thumb and track,
 * checked and unchecked, enabled and then disabled.
 */
class z0_2(
    private val checkedThumbColor: Long,
    private val checkedTrackColor: Long,
    private val uncheckedThumbColor: Long,
    private val uncheckedTrackColor: Long,
    private val disabledCheckedThumbColor: Long,
    private val disabledCheckedTrackColor: Long,
    private val disabledUncheckedThumbColor: Long,
    private val disabledUncheckedTrackColor: Long
) : SwitchColors {
    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        Color(
            (if (enabled) {
                if (checked) checkedThumbColor else uncheckedThumbColor
            } else {
                if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
            }).toULong()
        )
    )

    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        Color(
            (if (enabled) {
                if (checked) checkedTrackColor else uncheckedTrackColor
            } else {
                if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
            }).toULong()
        )
    )
}
