package kotlin.ranges;

/** {@code Int.coerceIn(min, max)} under its shrunk name. */
public final class d_2 {
    private d_2() {
    }

    public static int f(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
