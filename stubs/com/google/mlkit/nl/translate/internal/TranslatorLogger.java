// Stand-in for ML Kit's translator event logger (not served here): d is the translator's language
// pair; x0 writes one event of a kind to the event logger.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zztp;
import com.google.android.gms.internal.mlkit_translate.zzus;
import java.util.concurrent.atomic.AtomicLong;

public class TranslatorLogger {

    /** Numbers the events of all translators in order. */
    public static final AtomicLong e = new AtomicLong();

    public final TranslatorImpl.EventLogger eventLogger;
    public final TranslatorImpl.EventFactory eventFactory;
    public final zzus d;

    public TranslatorLogger(TranslatorImpl.EventLogger eventLogger, TranslatorImpl.EventFactory eventFactory, zzus d, int kind) {
        this.eventLogger = eventLogger;
        this.eventFactory = eventFactory;
        this.d = d;
    }

    public void x0(zztp event, zzqe kind) {
        eventLogger.log(eventFactory.describe(e.incrementAndGet(), kind, event));
    }
}
