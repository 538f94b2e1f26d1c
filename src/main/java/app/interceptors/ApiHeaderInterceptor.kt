/*
 * Adds JSON content-type and accept headers to each outgoing OkHttp request, then forwards the
 * rebuilt request with chain.proceed. An Authorization header is added only when mode is 0.
 */
package app.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor(val mode: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any mode other than 0, for example 1, takes the else branch and sends no Authorization
        // header.
        return when (mode) {
            0 -> {
                val builder = chain.request().newBuilder()
                builder.addHeader("content-Type", "application/json")
                builder.addHeader("accept", "application/json")
                builder.addHeader("Authorization", "YOUR_API_KEY")
                chain.proceed(builder.build())
            }

            else -> {
                val builder = chain.request().newBuilder()
                builder.addHeader("content-Type", "application/json")
                builder.addHeader("accept", "application/json")
                chain.proceed(builder.build())
            }
        }
    }
}
