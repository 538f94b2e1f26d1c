package app.context

import android.content.Context

/** Holds the application context that the singleton providers build from. */
class ContextHolder(val context: Context)
