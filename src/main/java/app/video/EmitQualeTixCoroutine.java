/*
 * Suspend lambda that holds every value a QualeTixRequestMapper needs and hands them to the
 * QualeTixViewModel's updateState in one step. The captured values are final and copied unchanged
 * into each new instance from create, so repeated runs apply the same texts, prompt, style and
 * audio flag. The mapper reads the rate from config only when it is invoked.
 */
package app.video;

import app.cover.CoverUi;
import app.ui2.TextResource;

import com.quarefen.magicapp.data.remoteconfig.QualeTixConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that applies the config-driven screen state once, through an QualeTixRequestMapper.
 */
public final class EmitQualeTixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QualeTixConfig config;
   public final boolean enableAudio;
   /**
    * Passed to ScreenState.copy beside the style, while the state's existing prompt is also kept
    * in its own slot.
    */
   public final String prompt;
   public final TextResource primary;
   public final TextResource secondary;
   public final CoverUi style;
   public final QualeTixViewModel viewModel;

   public EmitQualeTixCoroutine(QualeTixViewModel viewModel, QualeTixConfig config, TextResource primary, TextResource secondary, String prompt, CoverUi style, boolean enableAudio, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.config = config;
      this.primary = primary;
      this.secondary = secondary;
      this.prompt = prompt;
      this.style = style;
      this.enableAudio = enableAudio;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CoverUi style = this.style;
      boolean enableAudio = this.enableAudio;
      // Argument order must match the constructor: primary before secondary, then prompt, style
      // and the audio flag.
      return (Continuation)(new EmitQualeTixCoroutine(this.viewModel, this.config, this.primary, this.secondary, this.prompt, style, enableAudio, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Unit is fed in as the first result, so throwOnFailure passes and the body runs at once.
      return ((EmitQualeTixCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.viewModel.updateState(new QualeTixRequestMapper(this.config, this.primary, this.secondary, this.prompt, this.style, this.enableAudio));
      return Unit.INSTANCE;
   }
}
