/*
 * Forwards each value a flow delivers into ProfileViewModel, with kind fixed at construction
 * choosing what happens. Booleans under kind 0 and 2 become StateUpdater objects passed to
 * updateState, a Unit under kind 1 triggers loadInitialData, and any other kind treats the value
 * as a User for loadUserPosts.
 */
package app.profile;

import app.avatar.StateUpdater;
import com.quarefen.magicapp.data.User;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowSinkAdapter implements FlowCollector {
    public final int kind;
    public final ProfileViewModel owner;

    public FlowSinkAdapter(ProfileViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The casts follow kind, so a mismatch fails with ClassCastException. For example, kind 0
        // fed a non-Boolean fails, and kind 7 lands in the User branch just like 3.
        switch (kind) {
            case 0: {
                boolean bool = ((Boolean) value).booleanValue();
                this.owner.updateState(new StateUpdater(bool, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unused = (Unit) value;
                this.owner.loadInitialData();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean bool = ((Boolean) value).booleanValue();
                this.owner.updateState(new StateUpdater(bool, 2));
                return Unit.INSTANCE;
            }
            default: {
                User user = (User) value;
                this.owner.loadUserPosts(user);
                return Unit.INSTANCE;
            }
        }
    }
}
