package app.viewmodel;

import qc.UiEffect;

/**
 * Base for the screen's UiEffect types, such as CreateNewPack and ShowSuccess.
 */
public abstract class ScreenEffect implements UiEffect {
}
