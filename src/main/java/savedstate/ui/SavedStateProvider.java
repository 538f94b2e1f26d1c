/*
 * Contract for handing back a Bundle when state is saved.
 */
package savedstate.ui;

import android.os.Bundle;

public interface SavedStateProvider {

    Bundle saveState();

}
