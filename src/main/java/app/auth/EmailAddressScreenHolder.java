package app.auth;

import composition.ComposableBlock;

public abstract class EmailAddressScreenHolder {
    // Composable wrapper around the email address label.
    public static final ComposableBlock emailScreenLambda = new ComposableBlock(747397682, false, EmailAddressScreen.INSTANCE);
}
