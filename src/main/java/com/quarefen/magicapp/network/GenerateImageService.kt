package com.quarefen.magicapp.network

import com.quarefen.magicapp.data.GeneratedImages
import com.quarefen.magicapp.data.ImageRequest
import com.quarefen.magicapp.data.PushRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's own API (base https://api.example/). Every call carries the Firebase auth headers
 * added by FirebaseAuthInterceptor.
 */
interface GenerateImageService {

    /**
     * Generates from the phrase at the given size. A failed call carries GeneratedImagesError
     * JSON in its error body.
     */
    @POST("generate")
    suspend fun generateImage(@Body request: ImageRequest): Response<GeneratedImages>

    /** Registers the device's push token for the signed-in user. */
    @POST("push_token")
    suspend fun sendPushToken(@Body request: PushRequest): Response<Unit>
}
