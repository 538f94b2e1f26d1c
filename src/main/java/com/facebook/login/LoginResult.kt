package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Represents the results of a login attempt.
 *
 * @constructor Creates a new LoginResult object.
 * @property accessToken The new access token, if the login attempt succeeded.
 * @property authenticationToken The new authentication token, if the login
 * attempt succeeded.
 * @property recentlyGrantedPermissions The permissions which were granted in
 * the login attempt.
 * @property recentlyDeniedPermissions The permissions which were declined in
 * the login attempt.
 */
data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
    /**
     * The default on authenticationToken sits before parameters that have none, so callers without
     * a token cannot skip it by position. This overload passes null for them.
     */
    constructor(
        accessToken: AccessToken,
        recentlyGrantedPermissions: Set<String>,
        recentlyDeniedPermissions: Set<String>
    ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
