package kotlin.coroutines;

/** The empty coroutine context under its shrunk name. */
public final class j_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
