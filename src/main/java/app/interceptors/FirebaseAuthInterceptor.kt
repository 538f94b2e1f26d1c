package app.interceptors

import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Date
import logging.AppLogs
import okhttp3.Interceptor
import okhttp3.Response
import security.EmojiMetadataParser

/**
 * Signs each request with a date-based auth-key and, when a user is present, a per-user
 * authorization-key.
 */
class FirebaseAuthInterceptor(
    val firebaseAuth: FirebaseAuth
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("platform", "android")

        // The auth key is derived from the current date and a shared salt
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        val dateKeySource = date + "YOUR_SALT"
        AppLogs.logger.logInfo()
        val authKey = EmojiMetadataParser.hash(dateKeySource)
        AppLogs.logger.logInfo()
        builder.addHeader("auth-key", authKey)

        // Without a current user, or when its uid is null, the user-id and authorization-key headers
        // are left off entirely.
        firebaseAuth.currentUser?.let {
            it.uid?.let { uid ->
                builder.addHeader("user-id", uid)
                val userKeySource = uid + "YOUR_SALT"
                AppLogs.logger.logInfo()
                val userKey = EmojiMetadataParser.hash(userKeySource)
                AppLogs.logger.logInfo()
                builder.addHeader("authorization-key", userKey)
            }
        }

        return chain.proceed(builder.build())
    }
}
