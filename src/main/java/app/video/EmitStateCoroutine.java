/*
 * One-shot suspend lambda that applies QualeTixStateReducer with selector 2 to the
 * QualeTixViewModel's state and completes with Unit.
 */
package app.video;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmitStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QualeTixViewModel viewModel;

   public EmitStateCoroutine(QualeTixViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; a copy needs only the view model.
      return (Continuation)(new EmitStateCoroutine(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Any first argument that is not a CoroutineScope fails the cast with ClassCastException.
      return ((EmitStateCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Nothing here suspends, so the coroutine finishes within the same call that starts it.
      this.viewModel.updateState(new QualeTixStateReducer(2));
      return Unit.INSTANCE;
   }
}
