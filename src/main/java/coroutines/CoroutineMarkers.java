/*
 * The runtime's marker that a suspend function returns once it suspends.
 */
package coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineMarkers {

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarkers() {
    }
}
