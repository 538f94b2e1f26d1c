/*
 * Pairs an h_2 launcher with a nullable list of items as one value.
 */
package app.ui2

import g.h_2

class LauncherRequest(val launcher: h_2, val items: List<Any?>?)
