package androidx.core.view

import android.view.KeyEvent
import android.view.View

/** ViewCompat's package-private pre-API 28 dispatch of a key event to the unhandled-key listeners. */
fun dispatchUnhandledKeyEventBeforeCallback(root: View, event: KeyEvent): Boolean =
    ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event)
