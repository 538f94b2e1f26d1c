package androidx.core.widget

import android.view.ActionMode
import android.widget.TextView

/**
 * The selection action mode callback that API 26 and 27 text views get from `TextViewCompat`
 * (it lists the text processing activities in the menu); [a] is the wrapped callback.
 */
class s_2(@JvmField val a: ActionMode.Callback, textView: TextView) :
    ActionMode.Callback by TextViewCompat.wrapCustomSelectionActionModeCallback(textView, a)!!
