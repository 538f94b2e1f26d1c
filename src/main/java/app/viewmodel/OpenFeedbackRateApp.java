/*
 * Screen event carrying a single integer rate. Equality and hashing depend only on that value, so
 * two events with the same rate compare equal.
 */
package app.viewmodel;

import qi.ListHashHelper;

public final class OpenFeedbackRateApp extends ScreenEvent {
    public final int rate;

    public OpenFeedbackRateApp(int rate) {
        this.rate = rate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFeedbackRateApp)) {
            return false;
        }
        return rate == ((OpenFeedbackRateApp) obj).rate;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the rate itself, so a rate of 4 hashes to 4.
        return Integer.hashCode(rate);
    }

    @Override
    public final String toString() {
        return ListHashHelper.appendWithSuffix(new StringBuilder("OpenFeedbackRateApp(rate="), rate, ")");
    }
}
