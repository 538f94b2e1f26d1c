/*
 * Holds optional user and device IDs and user properties, with defaults of null and
 * MapUtils.emptyMap().
 */
package app.identity

import rj.MapUtils

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = MapUtils.emptyMap()
) {
}
