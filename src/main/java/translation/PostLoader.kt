/*
 * Wraps ML Kit on-device translation into English as suspend calls that return ApiResult. Each
 * call builds its own Translator client from TranslatorOptions and closes it in a finally block,
 * so no client outlives the call. Failures are returned as ErrorResult instead of being thrown.
 */
package translation

import app.result.ApiResult
import app.result.ErrorResult
import app.result.Success
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.Locale
import kotlinx.coroutines.tasks.await

object PostLoader {
    /**
     * The source language comes from the device's default locale. Any Throwable, including a
     * failed model download, becomes ErrorResult, and a success always carries true.
     */
    suspend fun downloadModelIfNeeded2(): ApiResult<Boolean> = try {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(Locale.getDefault().language)
            .setTargetLanguage("en")
            .build()
        val translator = Translation.getClient(options)
        try {
            translator.downloadModelIfNeeded().await()
        } finally {
            translator.close()
        }
        Success(true)
    } catch (e: Throwable) {
        ErrorResult(e)
    }

    /**
     * The caller supplies inputLanguageCode directly. Unlike the download call, only Exception is
     * caught here, so an Error still propagates.
     */
    suspend fun translate2(input: String, inputLanguageCode: String): ApiResult<String> {
        return try {
            val options =
                TranslatorOptions.Builder().setSourceLanguage(inputLanguageCode).setTargetLanguage("en")
                    .build()
            val newTextTranslator = Translation.getClient(options)
            val response = try {
                newTextTranslator.translate(input).await()
            } finally {
                // The translator is closed once translate returns or fails.
                newTextTranslator.close()
            }
            Success(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
