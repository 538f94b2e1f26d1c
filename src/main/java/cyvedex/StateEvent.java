/*
 * Member-less abstract base that makes each StateEvent subtype a UiAction.
 */
package cyvedex;

import app.ui.event.UiAction;

public abstract class StateEvent implements UiAction {}
