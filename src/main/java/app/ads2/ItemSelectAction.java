/*
 * Callback for one recent work. It reads the entry at the stored index from the state's
 * recentWorks, sends a SelectRecentWorks event carrying that entry's prompt to the select handler,
 * then passes false to the done handler.
 */
package app.ads2;

import alledor.state.AlleDorState;
import alledor.state.SelectRecentWorks;
import app.ui2.UiImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction implements Function0 {
    public final AlleDorState $state;
    public final Function1 $onDone;
    public final Function1 $onSelect;
    public final int $index;


    public ItemSelectAction(int i, Function1 function1, AdEventHandler adEventHandler, AlleDorState alleDorState) {
        this.$state = alleDorState;
        this.$index = i;
        this.$onDone = function1;
        this.$onSelect = adEventHandler;
    }


    @Override
    public final Object invoke() {
        // Throws if the index is outside recentWorks at the time of the call, not at construction.
        SelectRecentWorks selectRecentWorks = new SelectRecentWorks(((UiImage) this.$state.recentWorks.get(this.$index)).prompt);
        this.$onSelect.invoke(selectRecentWorks);
        this.$onDone.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
