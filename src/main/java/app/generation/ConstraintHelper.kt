package app.generation

import generation.ImageDefaults

/** The size and step count the generation settings fields set for the next image. */
object ConstraintHelper {
    @JvmField
    var width: Int = ImageDefaults.width

    @JvmField
    var height: Int = ImageDefaults.height

    @JvmField
    var steps: Int = ImageDefaults.steps
}
