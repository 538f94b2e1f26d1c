// Stand-in for the Mobile Ads paid-event value (not served here): micros of a currency and how
// precise the figure is. The stand-in ad earns nothing, so it reports 0 with UNKNOWN precision.
package com.google.android.gms.ads;

public final class AdValue {

    public @interface PrecisionType {
        int UNKNOWN = 0;
        int ESTIMATED = 1;
        int PUBLISHER_PROVIDED = 2;
        int PRECISE = 3;
    }

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @Override
    public String toString() {
        return "AdValue(" + valueMicros + " micros " + currencyCode + ", precision=" + precisionType + ")";
    }
}
