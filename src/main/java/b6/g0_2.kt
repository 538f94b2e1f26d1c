package b6

import androidx.media3.exoplayer.ExoPlayer

/** Sets whether the player plays as soon as it is ready. */
fun ExoPlayer.o0(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}
