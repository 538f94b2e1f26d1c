/*
 * Performs one action, chosen by variant, when a task completes. It passes an intent to
 * AnimatedScopeImpl, completes a FirebaseIntentTimeout's source, cancels a scheduled future,
 * clears image URLs under a database reference, or sends Initialized to one of two view models.
 * target is cast to the type each variant needs, so variant and target must match. Variants 0 to 2
 * act whether the task succeeded or not.
 */
package com.google.firebase.messaging

import android.content.Intent
import avatarcreation.AvatarCreationEvent
import app.avatar3.AvatarCreationViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import java.util.concurrent.ScheduledFuture
import photopack.AvatarPhotoPackChooserEvent
import app.viewmodel.AvatarPhotoPackChooserViewModel

/**
 * Takes target before variant, the reverse of TaskListener's order.
 */
class AnimatedScope(target: Any, variant: Int) : OnCompleteListener<Any?> {
    @JvmField
    val variant: Int = variant

    @JvmField
    val target: Any = target

    override fun onComplete(task: Task<Any?>) {
        when (variant) {
            0 -> {
                AnimatedScopeImpl.handleIntent(target as Intent)
                return
            }
            1 -> {
                (target as FirebaseIntentTimeout).taskCompletionSource.trySetResult(null)
                return
            }
            2 -> {
                (target as ScheduledFuture<*>).cancel(false)
                return
            }
            // Clears imageUrl under images for every child of the snapshot, keyed by the child's
            // key. A failed task is ignored.
            3 -> {
                if (!task.isSuccessful) {
                    return
                }
                val newChildRef = target as DatabaseReference
                for (child in (task.result as DataSnapshot).children) {
                    newChildRef.child("images").child(child.key.toString()).child("imageUrl").setValue(null)
                }
                return
            }
            4 -> {
                // Only a successful task sends Initialized, and a failed one does nothing.
                if (task.isSuccessful) {
                    (target as AvatarCreationViewModel).handleEvent(AvatarCreationEvent.Initialized)
                    return
                }
                return
            }
            else -> {
                // Covers every variant other than 0 to 4.
                if (task.isSuccessful) {
                    (target as AvatarPhotoPackChooserViewModel).handleEvent(AvatarPhotoPackChooserEvent.Initialized)
                    return
                }
                return
            }
        }
    }
}
