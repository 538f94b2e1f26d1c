package intents

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import dd.CloseButtonType

/** The placement in the "from" extra, or null when there is none. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Intent.getPlacement(): CloseButtonType? = getSerializableExtra("from", CloseButtonType::class.java)
