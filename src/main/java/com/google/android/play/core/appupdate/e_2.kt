package com.google.android.play.core.appupdate

/** Play in-app update manager under its shrunk name. */
typealias e_2 = AppUpdateManager
