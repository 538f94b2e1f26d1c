/*
 * State transform for ScreenState: invoke returns a copy with the stored texts, prompt, style and
 * audio flag written in, and the rate taken from config at that moment.
 */
package app.video;

import app.cover.CoverUi;
import app.ui2.TextResource;

import com.quarefen.magicapp.data.remoteconfig.QualeTixConfig;

import kotlin.jvm.functions.Function1;

public final class QualeTixRequestMapper implements Function1 {
   public final QualeTixConfig config;
   public final boolean enableAudio;
   public final String prompt;
   public final TextResource primary;
   public final TextResource secondary;
   public final CoverUi style;

   public QualeTixRequestMapper(QualeTixConfig config, TextResource primary, TextResource secondary, String prompt, CoverUi style, boolean enableAudio) {
      this.config = config;
      this.primary = primary;
      this.secondary = secondary;
      this.prompt = prompt;
      this.style = style;
      this.enableAudio = enableAudio;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a ScreenState; anything else fails the cast with ClassCastException.
      ScreenState state = (ScreenState)value;
      // Read on each call rather than at construction.
      float rate = this.config.getRate();
      CoverUi style = this.style;
      boolean enableAudio = this.enableAudio;
      // Prompt and error are kept as they are; false is placed in the loading flag slot.
      return state.copy(this.primary, this.secondary, state.getPrompt(), state.getError(), false, this.prompt, style, enableAudio, rate);
   }
}
