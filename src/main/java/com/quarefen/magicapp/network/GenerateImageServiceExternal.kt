package com.quarefen.magicapp.network

import com.quarefen.magicapp.data.aging_video.CreateQualeTixPromptRequest
import com.quarefen.magicapp.data.aging_video.CreateVideoModelRequest
import com.quarefen.magicapp.data.aging_video.CreateVideoModelResponse
import com.quarefen.magicapp.data.aging_video.GetVideoPromptResponse
import com.quarefen.magicapp.data.ai_avatar.CreateModelRequest
import com.quarefen.magicapp.data.ai_avatar.CreateModelResponse
import com.quarefen.magicapp.data.ai_avatar.CreatePromptRequest
import com.quarefen.magicapp.data.ai_avatar.GetPromptsResponse
import com.quarefen.magicapp.data.ai_avatar.GetPromptsResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The tune service (base https://api.astria.ai/): a tune is a model trained on the uploaded
 * photos, and each prompt on a tune generates images with it. Prompts start with no images; they
 * are filled once the tune is trained and the prompt has run, and the prompt's callback is called
 * then.
 */
interface GenerateImageServiceExternal {

    /** Trains an avatar tune; its prompts_attributes become the tune's first prompts. */
    @Headers("Authorization: Bearer YOUR_API_KEY")
    @POST("tunes")
    suspend fun generateAvatarModel(@Body request: CreateModelRequest): Response<CreateModelResponse>

    /** The tune as it stands now; trained_at stays null until training has finished. */
    @Headers("Authorization: Bearer YOUR_API_KEY")
    @GET("tunes/{tuneId}")
    suspend fun getAvatarModel(@Path("tuneId") tuneId: String): Response<CreateModelResponse>

    @Headers("Authorization: Bearer YOUR_API_KEY")
    @POST("tunes/{tuneId}/prompts")
    suspend fun generateAvatarPrompt(
        @Path("tuneId") tuneId: String,
        @Body request: CreatePromptRequest,
    ): Response<GetPromptsResponseItem>

    /** Every prompt of the tune, each with the images it has so far. */
    @Headers("Authorization: Bearer YOUR_API_KEY")
    @GET("tunes/{tuneId}/prompts")
    suspend fun getAvatarPrompts(@Path("tuneId") tuneId: String): Response<GetPromptsResponse>

    /** Trains the aging video tune on top of the base tune named in the request. */
    @Headers("Authorization: Bearer YOUR_API_KEY")
    @POST("tunes")
    suspend fun generateQualeTixModel(@Body request: CreateVideoModelRequest): Response<CreateVideoModelResponse>

    @Headers("Authorization: Bearer YOUR_API_KEY")
    @POST("tunes/{tuneId}/prompts")
    suspend fun generateQualeTixPrompt(
        @Path("tuneId") tuneId: String,
        @Body request: CreateQualeTixPromptRequest,
    ): Response<GetVideoPromptResponse>

    @Headers("Authorization: Bearer YOUR_API_KEY")
    @GET("tunes/{tuneId}/prompts/{promptId}")
    suspend fun getQualeTixPromptById(
        @Path("tuneId") tuneId: String,
        @Path("promptId") promptId: String,
    ): Response<GetVideoPromptResponse>

    /** Deletes the tune together with its prompts. */
    @Headers("Authorization: Bearer YOUR_API_KEY")
    @DELETE("tunes/{tuneId}")
    suspend fun deleteTune(@Path("tuneId") tuneId: String): Response<Unit>
}
