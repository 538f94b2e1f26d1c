package m5

import android.media.MediaCodecInfo

/**
 * Media3's list of the device's codecs (MediaCodecUtil.MediaCodecListCompat, private to Media3)
 * under its shrunk name.
 */
interface b_2 {
    /** `getCodecCount`. */
    fun k(): Int

    /** `getCodecInfoAt`. */
    fun b(index: Int): MediaCodecInfo

    /** `secureDecodersExplicit`. */
    fun m(): Boolean

    /** `isFeatureSupported`. */
    fun h(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    /** `isFeatureRequired`. */
    fun j(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
