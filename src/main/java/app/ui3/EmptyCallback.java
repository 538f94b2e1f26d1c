/*
 * Do-nothing Function0 singleton, passed where a completion callback is required but nothing
 * should happen.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
