/*
 * Sets the avatar promo shown key to true in a preferences editor; running it twice leaves the
 * same stored state as running it once. invoke hands the editor to create, which returns a new
 * instance holding it, and that instance makes the write.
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
 * Preferences edit that marks the avatar promo as shown.
 */
public final class SetFlagYTrue extends SuspendLambda implements Function2 {
    public Object editor;

    public SetFlagYTrue(int i, Continuation<? super SetFlagYTrue> continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is built for each call, so the editor bound here belongs to that run
        // only.
        SetFlagYTrue setFlagYTrue = new SetFlagYTrue(2, (Continuation) continuation);
        setFlagYTrue.editor = obj;
        return setFlagYTrue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagYTrue setFlagYTrue = (SetFlagYTrue) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFlagYTrue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the editor is touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // Always writes true; nothing in this class sets it back. nameKey above is read but not
        // used.
        preferences.set(PreferencesRepository.avatarPromoShownKey, true);
        return Unit.INSTANCE;
    }
}
