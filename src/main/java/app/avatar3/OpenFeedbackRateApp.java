/*
 * Feedback event that carries one chosen rating. Two instances are equal exactly when their rates
 * match, so it behaves as a value.
 */
package app.avatar3;

import qi.ListHashHelper;

public final class OpenFeedbackRateApp extends FeedbackEvent {

    public final int rate;

    public OpenFeedbackRateApp(int rate) {

        this.rate = rate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenFeedbackRateApp) {
            return (rate == ((OpenFeedbackRateApp) obj).rate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only rate is hashed, so equal rates give equal hashes.
        return Integer.hashCode(rate);
    }

    @Override
    public String toString() {
        return ListHashHelper.buildString(
                new StringBuilder("OpenFeedbackRateApp(rate="),
                rate,
                ")");
    }
}
