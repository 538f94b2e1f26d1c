/*
 * Effect builder that, when invoked, yields a navigation to generation carrying the prompt, style
 * and post strings unchanged.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtEffect

class PromptRequest(
    private val prompt: String,
    private val styleEncoded: String,
    private val postEncoded: String
): () -> AiArtEffect {
    override fun invoke(): AiArtEffect {
        return AiArtEffect.Navigation.ToGeneration(
            prompt,
            styleEncoded,
            postEncoded
        )
    }
}
