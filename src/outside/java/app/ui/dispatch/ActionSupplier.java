/*
 * Function0 whose kind, fixed at construction, picks the value each invoke() returns: kinds 0 to 9
 * and 22 to 28 give a static INSTANCE of a state or event type, 10 to 21 give Unit, and all others
 * build a Back.
 */
package app.ui.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cyvedex.EmptyState;
import app.state.ErrorState;
import app.state.IdleState;
import cyvedex.LoadingState;
import cyvedex.ResultState;
import app.ui.state.ClosedState;
import app.paywall4.PaywallClosed;
import app.avatar3.AvatarIdle;
import app.avatar3.AvatarReady;
import app.viewmodel.ShowRateAppFlow;
import creation.events.Back;
import creation.events.Dismiss;
import creation.events.Done;
import creation.events.Generate;
import creation.events.Refresh;
import creation.events.Retry;
import creation.events.Save;
import creation.events.Share;

public final class ActionSupplier implements Function0 {
    public final int kind;

    public ActionSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // E.g. kind 25 returns Done.INSTANCE and kind 15 returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                return IdleState.INSTANCE;
            case 1:
                return LoadingState.INSTANCE;
            case 2:
                return ErrorState.INSTANCE;
            case 3:
                return ResultState.INSTANCE;
            case 4:
                return EmptyState.INSTANCE;
            case 5:
                return ClosedState.INSTANCE;
            case 6:
                return PaywallClosed.INSTANCE;
            case 7:
                return AvatarIdle.INSTANCE;
            case 8:
                return AvatarReady.INSTANCE;
            case 9:
                return ShowRateAppFlow.INSTANCE;
            case 10:
            // These twelve kinds carry no value of their own and share Unit.INSTANCE.
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Generate.INSTANCE;
            case 23:
                return Retry.INSTANCE;
            case 24:
                return Dismiss.INSTANCE;
            case 25:
                return Done.INSTANCE;
            case 26:
                return Refresh.INSTANCE;
            case 27:
                return Save.INSTANCE;
            case 28:
                return Share.INSTANCE;
            default:
                // Negative kinds and 29 upward land here; each call allocates a new Back with
                // "update", unlike the static instances returned above.
                return new Back("update");
        }
    }
}
