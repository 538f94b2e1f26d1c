package kotlin.text;

/** Kotlin's string search ({@code CharSequence.indexOf(String, Int, Boolean)}) with its default mask. */
public final class w_2 {
    private w_2() {
    }

    /** Bit 2 of {@code defaults} searches from 0, bit 4 matches case exactly. */
    public static int w(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex,
                (defaults & 4) != 0 ? false : ignoreCase);
    }
}
