/*
 * One-shot suspend lambda that runs a ChangeStepAction once if enabled is true and otherwise does
 * nothing.
 */
package app.video;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Stored as Function0 but always a ChangeStepAction, since the constructor accepts only that
    * type and the field is final; create relies on this for its cast.
    */
   public final Function0 action;
   public final boolean enabled;

   public ConditionalInvokeCoroutine(boolean enabled, ChangeStepAction action, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ChangeStepAction action = (ChangeStepAction)this.action;
      return (Continuation)(new ConditionalInvokeCoroutine(this.enabled, action, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The CoroutineScope cast fails with ClassCastException for any other first argument; Unit
      // starts the body.
      return ((ConditionalInvokeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // With enabled false, the coroutine completes with Unit and no event reaches the view model.
      if (this.enabled) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
