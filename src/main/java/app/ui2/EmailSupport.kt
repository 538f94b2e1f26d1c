/*
 * Opens an email composer prefilled with a fixed recipient, subject and the caller's body text;
 * any exception from the launch is caught and AppLogs.resetAll is called instead.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import jl.AppLogs

object EmailSupport {

    fun sendEmail(context: Context, textBody: String) {
        AppLogs.logInfo()
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@support.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Magic App - Email Support")
        emailIntent.putExtra(Intent.EXTRA_TEXT, textBody)
        // The bare mailto: ACTION_SENDTO selector limits matching apps to email clients, while the
        // ACTION_SEND intent still carries the extras.
        emailIntent.selector = selectorIntent
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (ex: Exception) {
            AppLogs.resetAll()
        }
    }

}
