package kotlin.text;

/** The standard library's string search under its shrunk name. */
public final class w_2 {

    private w_2() {
    }

    /** indexOf(other, startIndex, ignoreCase) with defaulted arguments: bit 2 starts at 0, bit 4 matches case. */
    public static int w(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }
}
