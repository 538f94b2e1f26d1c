package jobs;

/** A coroutine's exceptional result: the failure and whether it was already handled. */
public final class CompletedExceptionally {

    public final boolean handled;
    public final Throwable cause;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
