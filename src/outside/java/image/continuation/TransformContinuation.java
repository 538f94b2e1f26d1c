/*
 * Continuation for ConnectivityObserver.transform, with fields for a loader, a source, an
 * iterator, a map and a key that transform can fill. invokeSuspend puts the resumed value in
 * value, sets the sign bit of label, and re-enters transform with itself.
 */
package image.continuation;

import androidx.appcompat.app.ConnectivityObserver;

import java.util.Iterator;
import java.util.Map;

import ma.ResponseModel;

import uj.Continuation;

import wj.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public ConnectivityObserver loader;
    public ResponseModel source;
    public Iterator iterator;
    public Map map;
    public Object key;
    public Object value;
    public final ConnectivityObserver owner;
    public int label;

    public TransformContinuation(ConnectivityObserver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.owner.transform(this);
    }
}
