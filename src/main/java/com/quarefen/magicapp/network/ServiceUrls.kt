package com.quarefen.magicapp.network

/**
 * Where the services are reached. By default each base URL stays as written; when the system
 * property magicapp.services names a stand-in server (e.g. "http://127.0.0.1:PORT/"), the base
 * URL becomes "<server>/<original host>/<original path>" there.
 */
object ServiceUrls {

    const val PROPERTY = "magicapp.services"

    fun of(defaultBaseUrl: String): String {
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: return defaultBaseUrl
        // Drops the scheme, keeping host and path: "https://api.example/" gives "api.example/".
        val hostAndPath = defaultBaseUrl.substringAfter("://")
        return server.trimEnd('/') + "/" + hostAndPath
    }
}
