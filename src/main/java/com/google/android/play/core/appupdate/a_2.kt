package com.google.android.play.core.appupdate

/** Play in-app update info under its shrunk name. */
typealias a_2 = AppUpdateInfo
