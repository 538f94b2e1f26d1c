/*
 * Preferences edit block that writes its captured string to the sorted styles key. It never
 * suspends, so invoke applies the write at once.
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

public final class StoreStringL extends SuspendLambda implements Function2 {
    public final String $value;
    /**
     * Set by create to the MutablePreferences being edited; null before that.
     */
    public Object editor;

    public StoreStringL(String str, Continuation<? super StoreStringL> continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy keeps the same captured string and gets its own editor.
        StoreStringL storeStringL = new StoreStringL(this.$value, (Continuation) continuation);
        storeStringL.editor = obj;
        return storeStringL;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the write immediately and always returns Unit.
        StoreStringL storeStringL = (StoreStringL) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeStringL.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // Overwrites whatever value the sorted styles key held before.
        preferences.set(PreferencesRepository.sortedStylesKey, this.$value);
        return Unit.INSTANCE;
    }
}
