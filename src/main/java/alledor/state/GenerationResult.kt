package alledor.state

/**
 * One-off effect with the prompt plus already encoded style and post strings.
 */
data class GenerationResult(val prompt: String, val styleEncoded: String, val postEncoded: String): AlleDorEffect()
