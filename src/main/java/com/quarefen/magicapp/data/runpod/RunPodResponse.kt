package com.quarefen.magicapp.data.runpod

import com.google.gson.annotations.SerializedName

/**
 * A job's state: status is IN_QUEUE, IN_PROGRESS, COMPLETED, FAILED, CANCELLED or TIMED_OUT.
 * output is set only once COMPLETED, error only when FAILED.
 */
data class RunPodResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("output")
    val output: List<RunPodImage>? = null,
    @SerializedName("error")
    val error: String? = null,
)
