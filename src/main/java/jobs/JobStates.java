package jobs;

import kotlinx.coroutines.JobSupportKt;

/** The job state machine's markers and unboxing, as kotlinx.coroutines keeps them. */
public final class JobStates {

    public static final Object completingWaitingChildren = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
