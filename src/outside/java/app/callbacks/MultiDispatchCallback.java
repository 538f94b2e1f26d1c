/*
 * Packs unrelated callbacks into one class whose integer kind picks the body in every method:
 * Facebook feature checks, Firebase component creation, value mapping, and player results and
 * events. One kind drives all five interfaces, so calling a method other than the one a kind
 * targets runs that method's default branch. For example, kind 3 passed to apply casts its
 * argument to MediaInput. Constructors either take the kind directly or fix it from their
 * parameter shape.
 */
package app.callbacks;

import androidx.appcompat.widget.x_2;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import errors.PlayerTimeoutError;

import app.dispatch.ErrorResultWrapper;
import app.ui.generation.ResultListener;
import util.MediaInput;
import app.util.PlayerListener;

import events.AccessibilityHost;
import events.AccessibilityNodeSnapshot;
import events.PlayerEvent;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.List;

import components.RegistrarCallback;
import components.RegistrarRequest;

import functions.ErrorListener;

import player.PlayerHandle;

/**
 * Holds no state beyond kind, so instances with equal kinds behave identically.
 */
public final class MultiDispatchCallback implements FeatureManager.Callback, RegistrarCallback, ErrorListener, ResultListener, PlayerListener {
    // Selects which callback body runs.
    public final /* synthetic */ int kind;

    public /* synthetic */ MultiDispatchCallback(int i) {
        this.kind = i;
    }

    /**
     * The snapshot and the int are ignored, and this shape always yields kind 29, which invoke
     * handles in its default branch.
     */
    public /* synthetic */ MultiDispatchCallback(AccessibilityNodeSnapshot snapshot, int i) {
        this.kind = 29;
    }

    /**
     * Yields kind 25 regardless of the arguments.
     */
    public /* synthetic */ MultiDispatchCallback(AccessibilityNodeSnapshot snapshot, long j) {
        this.kind = 25;
    }

    /**
     * Only the trailing int is kept as the kind, and the snapshot and object are dropped.
     */
    public /* synthetic */ MultiDispatchCallback(AccessibilityNodeSnapshot snapshot, Object obj, int i) {
        this.kind = i;
    }

    /**
     * Yields kind 27, and the string and both longs are not stored.
     */
    public /* synthetic */ MultiDispatchCallback(AccessibilityNodeSnapshot snapshot, String str, long j, long j2) {
        this.kind = 27;
    }

    /**
     * Yields kind 16 whatever the flag's value.
     */
    public /* synthetic */ MultiDispatchCallback(AccessibilityNodeSnapshot snapshot, boolean z) {
        this.kind = 16;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 4 passes a List to WorkSpec.a and kind 5 a Long to PreferenceUtils.a, and any other
        // kind wraps the argument, cast to MediaInput, in a new AccessibilityHost.
        switch (this.kind) {
            case 4:
                return WorkSpec.a((List) obj);
            case 5:
                return PreferenceUtils.a((Long) obj);
            default:
                return new AccessibilityHost((MediaInput) obj);
        }
    }

    @Override // components.RegistrarCallback
    public Object create(RegistrarRequest registrarRequest) {
        int i = this.kind;
        // The request is cast to x_2 before the switch, so any other RegistrarRequest type throws
        // ClassCastException for every kind.
        x_2 container = (x_2) registrarRequest;
        // Kind 3 delegates to DatabaseRegistrar, and every other kind delegates to
        // FirebaseInstallationsRegistrar.
        switch (i) {
            case 3:
                return DatabaseRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                PlayerHandle handle = (PlayerHandle) obj;
                // Kind 7 reports a release timeout to the handle as an error that wraps the
                // exception with the codes 2 and 1003.
                PlayerTimeoutError exception = new PlayerTimeoutError("Player release timed out.");
                handle.onError(new ErrorResultWrapper(2, exception, 1003));
                return;
            case 8:
                ((PlayerHandle) obj).onStopped();
                return;
            // Kinds 10 to 29 and any unlisted value, including 0 to 6 and 9, only dereference the
            // event. A null argument therefore throws NullPointerException and a non-PlayerEvent
            // throws ClassCastException, and nothing else happens.
            case 10: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 11: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 12: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 13: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 14: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 15: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 16: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 17: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 18: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 19: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 20: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 21: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 22: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 23: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 24: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 25: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 26: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 27: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            case 28: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
            default: {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                return;
            }
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        // Kinds 0 and 1 and any other value forward the boolean to three different
        // InstrumentManager entry points.
        switch (this.kind) {
            case 0:
                InstrumentManager.a(z);
                return;
            case 1:
                InstrumentManager.b(z);
                return;
            default:
                InstrumentManager.c(z);
                return;
        }
    }
}
