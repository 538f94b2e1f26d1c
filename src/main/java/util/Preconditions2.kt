package util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Argument checks that the decompiled code calls by this name.
 */
object Preconditions2 {
    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** Names the user in crash reports (before a support e-mail is written). */
    @JvmStatic
    fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
