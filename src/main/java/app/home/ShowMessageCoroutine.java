/*
 * One-shot suspend lambda that hands message, with selector 4, to a ScreenStateMapper and applies
 * it through the HomeViewModel's updateState.
 */
package app.home;

import app.splash.ScreenStateMapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String message;
   public final HomeViewModel viewModel;

   public ShowMessageCoroutine(HomeViewModel viewModel, String message, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.message = message;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value from the caller is dropped; each run needs only viewModel and message, both
      // passed to the new instance.
      return (Continuation)(new ShowMessageCoroutine(this.viewModel, this.message, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Anything that is not a CoroutineScope fails the cast with ClassCastException; Unit is
      // passed as the first result.
      return ((ShowMessageCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if a failed Result arrives.
      ResultKt.throwOnFailure(result);
      this.viewModel.updateState(new ScreenStateMapper(this.message, 4));
      return Unit.INSTANCE;
   }
}
