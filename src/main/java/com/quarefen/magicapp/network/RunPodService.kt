package com.quarefen.magicapp.network

import com.quarefen.magicapp.data.runpod.RunPodRequest
import com.quarefen.magicapp.data.runpod.RunPodResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The image endpoint (base https://api.runpod.ai/, ApiHeaderInterceptor(0) adds the key). A job
 * is queued first; its status is polled until it is COMPLETED (output set) or FAILED (error set).
 */
interface RunPodService {

    @POST("v2/YOUR_ENDPOINT_ID/run")
    suspend fun generateImages(@Body request: RunPodRequest): Response<RunPodResponse>

    @GET("v2/YOUR_ENDPOINT_ID/status/{jobId}")
    suspend fun getStatus(@Path("jobId") jobId: String): Response<RunPodResponse>
}
