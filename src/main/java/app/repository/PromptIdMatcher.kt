/*
 * Matches prompts by id against the prompt held in a shared reference. The reference is read on
 * every call, so reassigning it changes later matches.
 */
package app.repository

import com.quarefen.magicapp.data.firebasedb.AvatarPrompt
import kotlin.jvm.internal.Ref

class PromptIdMatcher(private val updateRef: Ref.ObjectRef<AvatarPrompt>) : (AvatarPrompt) -> Boolean {
    override fun invoke(prompt: AvatarPrompt): Boolean {
        return prompt.id == updateRef.element.id
    }
}
