/*
 * Deferred call that forwards a stored argument to a one-argument callback when invoked, casting
 * the argument according to kind.
 */
package app.avatar;

import com.quarefen.magicapp.data.firebasedb.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import styles.StyleCategory;

public final class DispatchCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object argument;

    public DispatchCallback(int kind, Object argument, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 requires a StyleCategory and every other kind requires an Image; a
                // mismatched argument fails with ClassCastException before the callback runs.
                callback.invoke((StyleCategory) argument);
                return Unit.INSTANCE;
            default:
                callback.invoke((Image) argument);
                return Unit.INSTANCE;
        }
    }
}
