/*
 * Stateless effect asking the screen to show the rate-app flow. A shared INSTANCE is provided.
 */
package app.viewmodel;

public final class ShowRateAppFlow extends ScreenEffect {
    public static final ShowRateAppFlow INSTANCE = new ShowRateAppFlow();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowRateAppFlow);
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance as equal.
        return 1311240583;
    }

    @Override
    public final String toString() {
        return "ShowRateAppFlow";
    }
}
