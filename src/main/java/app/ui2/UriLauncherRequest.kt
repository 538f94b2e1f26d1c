/*
 * Pairs an h_2 launcher with a nullable Uri as one value.
 */
package app.ui2

import android.net.Uri
import g.h_2

class UriLauncherRequest(val launcher: h_2, val uri: Uri?)
