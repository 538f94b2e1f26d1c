/*
 * Zero-argument click action that turns the current CreationState into an event for the view model
 * adapter. When kind is 0 it sends a BackClick carrying the state's update; any other kind sends a
 * Refresh carrying its post.
 */
package app.ui3;

import creation.events.BackClick;
import creation.events.CreationState;
import creation.events.Refresh;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final CreationState state;

    public NavigationAction(int i, ViewModelEventAdapter viewModelEventAdapter, CreationState creationState) {
        this.kind = i;
        this.onEvent = viewModelEventAdapter;
        this.state = creationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getUpdate and getPost are called only when the action runs, so the event reflects the
        // state object at that moment.
        int i = this.kind;
        CreationState creationState = this.state;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                function1.invoke(new BackClick(creationState.getUpdate()));
                return Unit.INSTANCE;
            // Example: kind 1 and kind 5 both land here and send a Refresh.
            default:
                function1.invoke(new Refresh(creationState.getPost()));
                return Unit.INSTANCE;
        }
    }
}
