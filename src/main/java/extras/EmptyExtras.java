/*
 * Exposes the shared empty CreationExtras as a static field for Java.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {

    public static final CreationExtras instance = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
