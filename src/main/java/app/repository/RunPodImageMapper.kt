/*
 * Turns a RunPod result into a stored Image by uploading its image data, then copying the RunPod
 * seed onto the uploaded Image.
 */
package app.repository

import app.coroutines.ImageUploader
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.runpod.RunPodImage

class RunPodImageMapper {

    suspend fun map(runPodImage: RunPodImage): Image {
        val image = ImageUploader.uploadImage(runPodImage.image)
        val seed = runPodImage.seed

        return image.copy(
            seed = seed
        )
    }
}
