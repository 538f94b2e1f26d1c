package alledor.state

/**
 * One-off effect with the already encoded prompt, style and post strings.
 */
data class GenerationResult(val prompt: String, val styleEncoded: String, val postEncoded: String): AlleDorEffect() {
    /** The results screen's route with these arguments. */
    val route: String get() = "creation_results/style=$styleEncoded/prompt=$prompt/post=$postEncoded"
}
