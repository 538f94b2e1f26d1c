package app.splash

import com.quarefen.magicapp.data.remoteconfig.Cover

// The cover's kind checks in the call form the splash prefetch uses.
internal fun Cover.isVideo(): Boolean = isVideo

internal fun Cover.isImage(): Boolean = isImage
