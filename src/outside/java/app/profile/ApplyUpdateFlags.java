/*
 * Preferences edit block that stores a result flag. With enabled true, it clears the processing
 * flag, marks that a result exists and stores true. With false, it only stores false as the result
 * and leaves the other two flags as they were.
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

public final class ApplyUpdateFlags extends SuspendLambda implements Function2 {
    /**
     * Receives the MutablePreferences from create. It is null on an instance built only through
     * the constructor, so create must run before invokeSuspend.
     */
    public Object editor;
    public final boolean enabled;

    public ApplyUpdateFlags(boolean z, Continuation<? super ApplyUpdateFlags> continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ApplyUpdateFlags applyUpdateFlags = new ApplyUpdateFlags(this.enabled, (Continuation) continuation);
        applyUpdateFlags.editor = obj;
        return applyUpdateFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the edit at once on a fresh copy; nothing here suspends, so the result is always
        // Unit.
        ApplyUpdateFlags applyUpdateFlags = (ApplyUpdateFlags) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyUpdateFlags.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        boolean z = this.enabled;
        if (z) {
            Key preferenceKey = PreferencesRepository.nameKey;
            preferences.set(PreferencesRepository.qualeTixProcessingKey, false);
            preferences.set(PreferencesRepository.qualeTixHasResultKey, true);
        }
        Key preferenceKey2 = PreferencesRepository.nameKey;
        // Written on both paths, and after the two flags above when enabled is true.
        preferences.set(PreferencesRepository.qualeTixResultKey, z);
        return Unit.INSTANCE;
    }
}
