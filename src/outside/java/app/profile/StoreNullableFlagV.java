/*
 * Stores a nullable Boolean under the avatar result key of a preferences editor, mapping null to
 * false. The value is fixed at construction and copied by create into the new instance along with
 * the editor; invoke then runs that instance's invokeSuspend for the single write.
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
 * Preferences edit that stores a nullable flag under the avatar result key.
 */
public final class StoreNullableFlagV extends SuspendLambda implements Function2 {
    /**
     * May be null; it is kept as given here and only turned into a primitive at write time.
     */
    public final Boolean $value;
    public Object editor;

    public StoreNullableFlagV(Boolean bool, Continuation<? super StoreNullableFlagV> continuation) {
        super(2, continuation);
        this.$value = bool;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StoreNullableFlagV storeNullableFlagV = new StoreNullableFlagV(this.$value, (Continuation) continuation);
        storeNullableFlagV.editor = obj;
        return storeNullableFlagV;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreNullableFlagV storeNullableFlagV = (StoreNullableFlagV) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeNullableFlagV.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Key preferenceKey = PreferencesRepository.nameKey;
        // Worked cases: TRUE stores true, FALSE stores false and null stores false, so a stored
        // false does not tell null apart from FALSE.
        Boolean bool = this.$value;
        // A null value is stored as false, so this key never holds null after this edit.
        preferences.set(PreferencesRepository.avatarResultKey, bool != null ? bool.booleanValue() : false);
        return Unit.INSTANCE;
    }
}
