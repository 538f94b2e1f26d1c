/*
 * Keeps a lifecycle and a job; its f callback ignores the owner it receives and calls c(null) on
 * the job.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import lk.r1_2;

/**
 * Lifecycle observer that cancels its job when notified.
 */
public final class LifecycleDisposer implements androidx.lifecycle.e_2 {
    public final Lifecycle lifecycle;
    public final r1_2 job;

    public LifecycleDisposer(Lifecycle lifecycle, r1_2 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void f(LifecycleOwner owner) {
        job.c(null);
    }
}
