/*
 * Re-exports the AndroidX saved-state view tag id as a constant.
 */
package savedstate.ui;

import androidx.savedstate.R;

public abstract class SavedStateIds {
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
