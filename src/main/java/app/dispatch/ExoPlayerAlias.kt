package app.dispatch

/** The media3 player under the shrunk name the video onboarding state holds. */
typealias r_2 = androidx.media3.exoplayer.ExoPlayer
