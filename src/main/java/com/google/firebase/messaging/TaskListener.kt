/*
 * Runs one of three jobs, chosen by variant, when a task completes: it hands an intent to an
 * EnhancedIntentService, removes a named image from a post and moves the main image if needed, or
 * builds a Post from a snapshot. The first and second fields carry the objects each job needs, and
 * their types depend on variant, so a mismatched pair fails at the cast. Variant 1 and the Post
 * branch read the task result as a DataSnapshot.
 */
package com.google.firebase.messaging

import android.content.Intent
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import kotlin.jvm.internal.Ref

class TaskListener(variant: Int, first: Any, second: Any) : OnCompleteListener<Any?> {
    /**
     * Selects the branch in onComplete: 0, 1, or any other value for building a Post.
     */
    @JvmField
    val variant: Int = variant

    @JvmField
    val first: Any = first

    @JvmField
    val second: Any = second

    override fun onComplete(task: Task<Any?>) {
        when (variant) {
            0 -> {
                (first as EnhancedIntentService).handleIntent(second as Intent)
                return
            }
            1 -> {
                // Compared as text with each image child's imageName field, so every matching
                // child is removed.
                val imageName = first as String
                val firebaseDBDelete = second as DatabaseReference
                // Set once the first child turns out to be the deleted image; the next child then becomes the main image.
                var deletedFirst = false
                (task.result as DataSnapshot).children.forEachIndexed { index, child ->
                    if (child.child("imageName").value.toString() == imageName) {
                        // Worked example: with images A, B and C, deleting A at index 0 sets the
                        // flag, and at index 1 B becomes mainImageName. Deleting B or C leaves the
                        // main image as it was.
                        if (index == 0) {
                            deletedFirst = true
                        }
                        // Writing null removes the child node, found by the child's own key under
                        // images.
                        firebaseDBDelete.child("images").child(child.key.toString()).setValue(null)
                    }
                    // This runs in the same pass as the deletion, so only the child directly after
                    // the deleted first one is chosen.
                    if (deletedFirst && index == 1) {
                        firebaseDBDelete.child("mainImageName").setValue(child.child("imageName").value.toString())
                    }
                }
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val postResult = first as Ref.ObjectRef<Post?>
                val list = ArrayList<Image>()
                // Images keep snapshot order, and a missing name or URL becomes null.
                for (image in (task.result as DataSnapshot).child("images").children) {
                    list.add(Image(image.child("imageName").value as String?, image.child("imageURL").value as String?))
                }
                // The database may return a number as Long, Double or Float. Each becomes Float, and any
                // other type, or a missing value, leaves position null.
                val value = (task.result as DataSnapshot).child("style").child("position").value
                var f: Float? = null
                if (value is Float) {
                    f = value
                } else if (value is Number) {
                    f = value.toFloat()
                }
                // Fields cast to non-null types must be present with that exact type, or the cast
                // throws. The result is stored in the shared reference so the holder can read it
                // after completion.
                postResult.element = Post(
                    (task.result as DataSnapshot).child("date").value as Long,
                    (task.result as DataSnapshot).child("id").value as String,
                    list,
                    (task.result as DataSnapshot).child("mainImageName").value as String,
                    (task.result as DataSnapshot).child("mainImageURL").value as String?,
                    (task.result as DataSnapshot).child("promt").value as String,
                    Style(
                        (task.result as DataSnapshot).child("style").child("active").value as Long,
                        (task.result as DataSnapshot).child("style").child("id").value as Long,
                        (task.result as DataSnapshot).child("style").child("image").value as String,
                        (task.result as DataSnapshot).child("style").child("title").value as String,
                        (task.result as DataSnapshot).child("style").child("phrase").value as String?,
                        (task.result as DataSnapshot).child("style").child("phrase_male").value as String?,
                        f
                    ),
                    (task.result as DataSnapshot).child("userID").value as String
                )
                return
            }
        }
    }
}
