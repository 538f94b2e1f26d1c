/*
 * Callback that, when run, looks up the template at the stored index, wraps it as a SelectedStyle
 * event and passes it to the select handler, returning Unit.
 */
package app.ads2;

import alledor.state.SelectedStyle;
import java.util.List;
import app.serialization.StyleUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemplateSelectAction implements Function0 {
    public final int $index;
    public final List $templates;
    public final Function1 $onSelect;


    public TemplateSelectAction(int i, List list, AdEventHandler adEventHandler) {
        this.$index = i;
        this.$templates = list;
        this.$onSelect = adEventHandler;
    }


    @Override
    public final Object invoke() {
        // The element must be a StyleUiModel and the index in range at call time, or this throws.
        SelectedStyle selectedStyle = new SelectedStyle((StyleUiModel) this.$templates.get(this.$index));
        this.$onSelect.invoke(selectedStyle);
        return Unit.INSTANCE;
    }
}
