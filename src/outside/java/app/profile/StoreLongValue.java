/*
 * Stores a long under the free avatar generation time key of a preferences editor. The long is set
 * at construction, copied by create into the new instance that also holds the editor, and written
 * by invokeSuspend when invoke runs that instance.
 */
package app.profile;

import datastore.MutablePreferences;
import datastore.Key;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import stdlib.ResultKt;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

/**
 * Preferences edit that stores a long under the free avatar generation time key.
 */
public final class StoreLongValue extends SuspendLambda implements Function2 {
    public Object editor;
    /**
     * Final, so every run in one chain of instances writes the same number; for example, built
     * with 1500, each run stores 1500.
     */
    public final long value;

    public StoreLongValue(long j, Continuation<? super StoreLongValue> continuation) {
        super(2, continuation);
        this.value = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StoreLongValue storeLongValue = new StoreLongValue(this.value, (Continuation) continuation);
        storeLongValue.editor = obj;
        return storeLongValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreLongValue storeLongValue = (StoreLongValue) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeLongValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast checks the editor's type here; any other type throws ClassCastException before
        // the write.
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // The value is boxed as given, with no check of its range. nameKey above is read but not
        // used.
        preferences.set(PreferencesRepository.freeAvatarGenerationTimeKey, new Long(this.value));
        return Unit.INSTANCE;
    }
}
