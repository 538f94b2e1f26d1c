package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Receives activity results so they can be handled by the SDK.
 */
interface CallbackManager {
    /**
     * Called when an activity you launched exits, giving you the information about how it exited.
     *
     * @param requestCode the request code originally supplied to startActivityForResult(),
     * allowing you to identify who this result came from.
     * @param resultCode the integer result code returned by the child activity through its
     * setResult().
     * @param data an Intent, which can return result data to the caller (various data can be
     * attached to Intent "extras").
     * @return true if the result was handled; false otherwise.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Holds the parameters of an activity result so clients can process them on demand.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    /* Provider for new instances of [CallbackManager] classes. */
    object Factory {
        /**
         * JvmStatic lets Java callers write CallbackManager.Factory.create() directly. Each call
         * builds a new CallbackManagerImpl and nothing is cached, so a caller keeps and reuses the
         * instance it got.
         */
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
