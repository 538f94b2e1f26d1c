package kotlin.text;

/** {@code CharSequence.last()} under its shrunk name. */
public final class y_2 {
    private y_2() {
    }

    public static char U(CharSequence text) {
        return StringsKt.last(text);
    }
}
