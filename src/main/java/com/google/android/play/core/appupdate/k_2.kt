package com.google.android.play.core.appupdate

/** Play in-app update options under their shrunk name. */
typealias k_2 = AppUpdateOptions
