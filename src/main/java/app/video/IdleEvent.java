/*
 * Holds the single stateless IdleEvent, the only event EventCheckCoroutine acts on.
 */
package app.video;

import app.core.UiAction;

public final class IdleEvent implements UiAction {
   public static final IdleEvent instance = new IdleEvent();
}
