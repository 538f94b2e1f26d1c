/*
 * Resume frame for VideoPreloader.preload that carries a list, an iterator, a string and an int
 * for that call, and re-enters preload with itself when invoked.
 */
package app.repository;

import java.util.Iterator;
import java.util.List;

import coroutineimpl.ContinuationBase;

public final class AvatarListContinuation extends ContinuationBase {
    public VideoPreloader L$0;
    public List L$1;
    public Iterator L$2;
    public String L$3;
    public int I$0;
    public int label;
    public Object result;
    public final VideoPreloader this$0;

    public AvatarListContinuation(VideoPreloader preloader, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = preloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the low step bits intact, so a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preload(null, this);
    }
}
