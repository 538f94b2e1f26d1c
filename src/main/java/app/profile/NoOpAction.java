/*
 * Stateless Function0 whose invoke does nothing except return Unit. INSTANCE saves allocating a
 * new object for each use.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
