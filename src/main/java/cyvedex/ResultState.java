/*
 * Member-less abstract base that makes each ResultState subtype a UiEvent.
 */
package cyvedex;

import base.UiEvent;

public abstract class ResultState implements UiEvent {}
