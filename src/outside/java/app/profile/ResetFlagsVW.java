/*
 * Preferences edit block that clears two flags by writing false to the avatar result key and to
 * the AI result banner key. It never suspends, so invoke applies both writes at once.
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

public final class ResetFlagsVW extends SuspendLambda implements Function2 {
    /**
     * Set by create to the MutablePreferences being edited. It is null until then, so
     * invokeSuspend needs create to run first.
     */
    public Object editor;

    /**
     * The first argument is the lambda arity; create always passes 2.
     */
    public ResetFlagsVW(int i, Continuation<? super ResetFlagsVW> continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ResetFlagsVW resetFlagsVW = new ResetFlagsVW(2, (Continuation) continuation);
        resetFlagsVW.editor = obj;
        return resetFlagsVW;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy holding the preferences and runs it at once, always returning Unit.
        ResetFlagsVW resetFlagsVW = (ResetFlagsVW) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetFlagsVW.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // The two writes do not depend on each other; both always happen together.
        preferences.set(PreferencesRepository.avatarResultKey, false);
        preferences.set(PreferencesRepository.showAiResultBannerKey, false);
        return Unit.INSTANCE;
    }
}
