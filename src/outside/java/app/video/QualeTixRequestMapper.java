package app.video;

import app.cover.CoverUi;
import app.ui2.TextResource;

import com.quarefen.magicapp.data.remoteconfig.QualeTixConfig;

import kotlin.jvm.functions.Function1;

/**
 * State reducer that copies the screen state with the texts, prompt, style, audio flag and config
 * rate filled in.
 */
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
      ScreenState state = (ScreenState)value;
      // The rate is read from config on every call, not when the mapper is built.
      float rate = this.config.getRate();
      CoverUi style = this.style;
      boolean enableAudio = this.enableAudio;
      // The last argument is passed to ScreenState.copy as given; false is placed in the flag
      // slot.
      return state.copy(this.primary, this.secondary, state.prompt, state.error, false, this.prompt, style, enableAudio, rate);
   }
}
