package app.coroutines

import com.quarefen.magicapp.data.firebasedb.Image
import com.google.firebase.storage.FirebaseStorage
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Stores generated images in the images bucket, where posts find them by image name.
 */
object ImageUploader {

    /**
     * Downloads the image at [url], stores it under a new "<uuid>.jpg" name and returns it with its
     * download URL; the seed is left for the caller to set.
     */
    suspend fun uploadImage(url: String): Image {
        val tag = UUID.randomUUID().toString() + ".jpg"
        val bytes = withContext(Dispatchers.IO) { URL(url).openStream().use { it.readBytes() } }
        val ref = FirebaseStorage.getInstance("gs://images.example").reference.child(tag)
        ref.putBytes(bytes).await()
        return Image(imageName = tag, imageURL = ref.downloadUrl.await().toString())
    }
}
