/*
 * Continuation for a suspended HideControlsCollector.hideAfterDelay call: when resumed it stores
 * the result, sets the sign bit of label and calls hideAfterDelay on owner again with this same
 * continuation.
 */
package app.video;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final HideControlsCollector owner;
   public HideControlsCollector step;

   public RunContinuation(HideControlsCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.hideAfterDelay(this);
   }
}
