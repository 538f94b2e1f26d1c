/*
 * Sets the AI result banner key of a preferences editor to false in one edit step. create copies
 * nothing but the editor, because the class carries no values of its own, and invoke chains create
 * and invokeSuspend before returning Unit.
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
 * Preferences edit that clears the AI result banner flag.
 */
public final class ResetFlagW extends SuspendLambda implements Function2 {
    public Object editor;

    public ResetFlagW(int i, Continuation<? super ResetFlagW> continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ResetFlagW resetFlagW = new ResetFlagW(2, (Continuation) continuation);
        resetFlagW.editor = obj;
        return resetFlagW;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagW resetFlagW = (ResetFlagW) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetFlagW.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result is a failure; a run started through
        // invoke passes Unit, so it goes on to the write.
        ResultKt.throwOnFailure(obj);
        // editor stays null until it is set, so invokeSuspend must run on an instance whose editor
        // was bound, as create does.
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // Writes false whatever the current value is. nameKey above is read but not used.
        preferences.set(PreferencesRepository.showAiResultBannerKey, false);
        return Unit.INSTANCE;
    }
}
