/*
 * Draws the inside of a row-shaped action button as a composable lambda object: a text label, an 8
 * dp gap, then an icon, with label and icon tinted in the same content color. The index passed at
 * construction picks the download variant for 0 and the share variant for any other value. The
 * companion holds the two ready-made instances that callers reuse.
 */
package app.avatar2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R
import theme.AppTypography
import theme.DownloadContentColor
import theme.ShareContentColor

/**
 * Label and icon of the download and share buttons; [index] selects which one is drawn.
 */
class ActionButtonContent(
    private val index: Int,
) : @Composable (RowScope) -> Unit {
    /**
     * The two shared instances created here use indices 0 and 1; since every non-zero index draws
     * share, only 0 differs.
     */
    companion object {
        @JvmField val downloadButton = ActionButtonContent(0)
        @JvmField val shareButton = ActionButtonContent(1)
    }

    @Composable
    override fun invoke(scope: RowScope) {
        // Only 0 selects download, so an index such as 2 or -1 still draws the share button.
        when (index) {
            0 -> {
                val label = stringResource(R.string.download)
                val contentColor = DownloadContentColor
                Text(text = label, style = AppTypography.buttonText.copy(color = contentColor))
                androidx.compose.foundation.layout.Spacer(
                    modifier = androidx.compose.ui.Modifier.width(
                        8.dp
                    )
                )
                // With a null content description, accessibility services rely on the Text label
                // drawn beside the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = null,
                    tint = contentColor
                )
            }

            else -> {
                val label = stringResource(R.string.share)
                val contentColor = ShareContentColor
                Text(text = label, style = AppTypography.buttonText.copy(color = contentColor))
                androidx.compose.foundation.layout.Spacer(
                    modifier = androidx.compose.ui.Modifier.width(
                        8.dp
                    )
                )
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = null,
                    tint = contentColor
                )
            }
        }
    }
}
