/*
 * Writes a boolean under a key, both chosen by the caller, in a preferences editor. The key and
 * value are fixed at construction; create copies both into a new instance together with the
 * editor, and invoke runs that instance's invokeSuspend, which makes the single write.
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
 * Preferences edit that writes a boolean under any key given by the caller.
 */
public final class StoreBooleanFlag extends SuspendLambda implements Function2 {
    public final boolean $value;
    public Object editor;
    public final Key key;

    /**
     * Arity is fixed at 2 here, unlike the reset classes, which take it as a parameter.
     */
    public StoreBooleanFlag(Key preferenceKey, boolean z, Continuation<? super StoreBooleanFlag> continuation) {
        super(2, continuation);
        this.key = preferenceKey;
        this.$value = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Key and value are carried into each new instance, so every run writes the same pair.
        StoreBooleanFlag storeBooleanFlag = new StoreBooleanFlag(this.key, this.$value, (Continuation) continuation);
        storeBooleanFlag.editor = obj;
        return storeBooleanFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreBooleanFlag storeBooleanFlag = (StoreBooleanFlag) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeBooleanFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After any failure is rethrown, the boxed value is written; Boolean.valueOf on a
        // primitive never yields null, so the key ends up holding true or false.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(this.key, Boolean.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
