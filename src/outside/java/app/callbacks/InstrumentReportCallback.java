/*
 * Routes a completed Graph API response, chosen by kind, to one of two Facebook instrumentation
 * handlers together with the payload captured at construction.
 */
package app.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentReportCallback implements GraphRequest.Callback {
    public final /* synthetic */ int kind;
    /**
     * Must be an InstrumentData for kind 0 and an ArrayList for any other kind, or the cast in
     * onCompleted throws ClassCastException.
     */
    public final /* synthetic */ Object payload;

    public /* synthetic */ InstrumentReportCallback(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) this.payload, graphResponse);
                return;
            default:
                ErrorReportHandler.a((ArrayList) this.payload, graphResponse);
                return;
        }
    }
}
