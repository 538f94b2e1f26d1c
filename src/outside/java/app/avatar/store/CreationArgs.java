package app.avatar.store;

import android.os.Bundle;

import com.quarefen.magicapp.data.repositories.avatar.Creation;

import kotlin.Pair;

import savedstate.ui.SavedStateProvider;

import sh.PromptField;

/**
 * Saves the current creation under the key "creation" when saved state is requested.
 */
public final class CreationArgs implements SavedStateProvider {

    public Creation creation;

    @Override
    public final Bundle saveState() {
        // The key must match the one used when the creation is read back from the bundle.
        return PromptField.bundleOf(
                new Pair("creation", creation));
    }


}
