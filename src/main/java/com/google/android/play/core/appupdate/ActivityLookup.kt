package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity that [context] is or wraps, or null when there is none. */
fun b_2.A(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
