/*
 * Clears one stored boolean by writing false under the result key of a preferences editor. invoke
 * builds a fresh instance through create, which binds the editor it is given, and then runs
 * invokeSuspend on that new instance, so the instance that receives invoke never writes anything
 * itself.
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
 * Preferences edit that clears the aging video result flag.
 */
public final class ResetFlagU extends SuspendLambda implements Function2 {
    public Object editor;

    /**
     * The int goes to the base class as the arity; create passes 2, matching the two arguments of
     * invoke.
     */
    public ResetFlagU(int i, Continuation<? super ResetFlagU> continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ResetFlagU resetFlagU = new ResetFlagU(2, (Continuation) continuation);
        resetFlagU.editor = obj;
        return resetFlagU;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences, or the cast throws before any write
        // happens.
        ResetFlagU resetFlagU = (ResetFlagU) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetFlagU.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // Writes false whatever the current value is. nameKey above is read but not used.
        preferences.set(PreferencesRepository.qualeTixResultKey, false);
        return Unit.INSTANCE;
    }
}
