package app.video

import android.content.Context
import android.widget.Toast
import com.quarefen.magicapp.R

/** Tells the user the video is being downloaded (the body of [ShowDownloadingToast]). */
fun showDownloadingToast(context: Context) {
    Toast.makeText(context, R.string.downloading_file, Toast.LENGTH_LONG).show()
}

/** Tells the user the download failed (the body of [ShowErrorToast]). */
fun showErrorToast(context: Context) {
    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
}
