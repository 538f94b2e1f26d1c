package b6

import androidx.media3.exoplayer.ExoPlayer

/** The media3 player under its shrunk names. */
typealias r_2 = ExoPlayer
typealias g0_2 = ExoPlayer

/** Sets whether the player plays as soon as it is ready. */
fun ExoPlayer.o0(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}
