package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contracts under one shrunk name, chosen by [id]: 1 picks one piece of
 * content (`GetContent`), 2 several (`GetMultipleContents`), 6 starts an intent sender
 * (`StartIntentSenderForResult`).
 */
@Suppress("UNCHECKED_CAST")
class a1_2(private val id: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract: ActivityResultContract<Any?, Any?> = when (id) {
        1 -> ActivityResultContracts.GetContent()
        2 -> ActivityResultContracts.GetMultipleContents()
        6 -> ActivityResultContracts.StartIntentSenderForResult()
        else -> throw IllegalArgumentException("unknown contract $id")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
