/*
 * Logs every request that passes through the OkHttp chain and then forwards it; the rebuilt
 * request reuses the original URL, so that URL stays unchanged.
 */
package app.network

import logging.AppLogs
import okhttp3.Interceptor
import okhttp3.Response

class RequestLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequestBuilder = oldRequest.newBuilder()
            .url(oldRequest.url)

        val newRequest = newRequestBuilder.build()

        AppLogs.logger.log(newRequest.toString())

        return chain.proceed(newRequest)
    }
}
