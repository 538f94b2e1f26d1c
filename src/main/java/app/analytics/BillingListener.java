/*
 * Callbacks a billing flow uses to read its status, log events with ordered parameters, and report
 * failures, product errors and completed purchases.
 */
package app.analytics;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;

import java.util.LinkedHashMap;

public interface BillingListener {
    BillingStatus getStatus();

    void logEvent(String str, LinkedHashMap linkedHashMap);

    void onFailure(String str);

    void onProductError(String str);

    void onPurchased(Purchase purchase, ProductDetails lVar, String str);
}
