package kotlin.text;

/** {@code String.toIntOrNull()} under its shrunk name. */
public final class r_2 {
    private r_2() {
    }

    public static Integer d(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
