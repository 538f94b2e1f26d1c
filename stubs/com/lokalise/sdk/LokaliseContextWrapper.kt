// Stand-in for the Lokalise context wrapper (not served here): strings come from the app's own
// resources, so the context is handed back as it is.
package com.lokalise.sdk

import android.content.Context

class LokaliseContextWrapper private constructor() {

    companion object {
        @JvmStatic
        fun wrap(context: Context): Context = context
    }
}
