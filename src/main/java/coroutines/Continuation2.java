package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A continuation as the resume frames name it; it is kotlin.coroutines.Continuation.
 */
public interface Continuation2<T> extends Continuation<T> {
}
