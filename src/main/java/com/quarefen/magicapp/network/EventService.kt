package com.quarefen.magicapp.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The events API (base https://events.example/app/). Install data and purchases go to the same
 * endpoint; Gson writes the body from its runtime class (AnonymousData or AnonymousPurchase).
 */
interface EventService {

    @POST("events")
    suspend fun sendAnonymousData(@Body data: Any): Response<Unit>
}
