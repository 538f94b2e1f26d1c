/*
 * Writes false under the same result key as ResetFlagU, following the same flow: invoke passes the
 * editor and continuation to create, the new instance holds the editor, and its invokeSuspend
 * makes the single write and returns Unit.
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
 * Preferences edit that clears the aging video result flag, the same as ResetFlagU.
 */
public final class ResetFlagUCopy extends SuspendLambda implements Function2 {
    public Object editor;

    public ResetFlagUCopy(int i, Continuation<? super ResetFlagUCopy> continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 is fixed here whatever int this instance was built with.
        ResetFlagUCopy resetFlagUCopy = new ResetFlagUCopy(2, (Continuation) continuation);
        resetFlagUCopy.editor = obj;
        return resetFlagUCopy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend receives Unit as its result, so throwOnFailure does not throw on this
        // path; the value it returns is dropped and Unit is returned instead.
        ResetFlagUCopy resetFlagUCopy = (ResetFlagUCopy) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetFlagUCopy.invokeSuspend(unit);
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
