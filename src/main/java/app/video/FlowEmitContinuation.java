/*
 * Continuation for a suspended FilterCollector.emit call: when resumed it stores the result, sets
 * the sign bit of label and calls emit again with a null value and this same continuation.
 */
package app.video;

import app.profile.FilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FilterCollector collector;

   public FlowEmitContinuation(FilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
