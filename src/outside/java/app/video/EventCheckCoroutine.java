/*
 * Suspend lambda that reacts to an IdleEvent by passing ScreenRoute.back, with the stored
 * NavHostController, to NavigationKit.navigateTo. Each invoke makes a fresh copy through create,
 * stores the event there and runs the body once.
 */
package app.video;

import app.navigation.NavigationKit;
import app.route.ScreenRoute;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final androidx.navigation.NavHostController navController;

   public EventCheckCoroutine(androidx.navigation.NavHostController navController, Continuation completion) {
      super(2, completion);
      this.navController = navController;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      EventCheckCoroutine coroutine = new EventCheckCoroutine(this.navController, completion);
      coroutine.event = event;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      // The cast rejects anything other than an IdleEvent with ClassCastException before the body
      // runs.
      return ((EventCheckCoroutine)this.create((IdleEvent)event, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null event, or one set through create without the cast in invoke, reaches this check and
      // throws qj.j_2 instead of navigating.
      if (!(this.event instanceof IdleEvent)) {
         throw new qj.j_2(0);
      } else {
         NavigationKit.navigateTo(this.navController, ScreenRoute.back);
         return Unit.INSTANCE;
      }
   }
}
