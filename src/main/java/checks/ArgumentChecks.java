package checks;

/** String building for the messages and routes the decompiled code assembles. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** [first] followed by [second]. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** A builder holding [first], [second] and [third], for the caller to go on appending. */
    public static StringBuilder startStringBuilder(String first, Object second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
