package app.aging

/**
 * Upload progress: [first] images uploaded out of [second].
 */
data class AgingUploadInfo(val first: Int, val second: Int)

/** The upload progress under the name the aging state uses. */
typealias UploadInfo = AgingUploadInfo
