package app.avatar3;

import app.aging.AgingUploadInfo;
import app.aging.QualeTixState;

import app.viewmodel.ScreenAction;
import app.viewmodel.State;

import kotlin.jvm.functions.Function1;

public final class UpdateStateLambda implements Function1 {
    public final int index;
    public final int total;
    public final int kind;

    public UpdateStateLambda(int index, int total, int kind) {
        this.kind = kind;
        this.index = index;
        this.total = total;
    }

    // Each case copies the state with new upload progress; the last argument is the copy's default-value mask.
    @Override
    public final Object invoke(Object obj) {
        // kind picks the state type: 0 is UploadState, 1 is State, and any other value is
        // QualeTixState.
        switch (this.kind) {
            case 0:
                UploadState uploadState = (UploadState) obj;
                // Only the progress field is replaced; the nulls and falses are left at their
                // defaults by the mask.
                return UploadState.copy(uploadState, null, false, null, null, new UploadInfo(this.index, this.total), false, false, 111);
            case 1:
                State state = (State) obj;
                return State.copy(state, null, null, new ScreenAction(this.index, this.total), false, false, false, 59);
            default:
                QualeTixState state2 = (QualeTixState) obj;
                // A kind outside 0 and 1 lands here, so the argument must then be an
                // QualeTixState or the cast fails.
                return QualeTixState.copy(state2, null, false, null, null, new AgingUploadInfo(this.index, this.total), false, 47);
        }

    }
}
