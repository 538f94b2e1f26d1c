/*
 * Continuation for a suspended OnboardingSteps.run call: when resumed it stores the result, sets
 * the sign bit of label and calls run again with three null arguments and this same continuation.
 */
package app.video;

import android.content.Context;

import app.onboarding.OnboardingSteps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AgingStateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public long startedAt;
   public Context context;
   public String message;

   public AgingStateContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return OnboardingSteps.run(null, null, null, this);
   }
}
