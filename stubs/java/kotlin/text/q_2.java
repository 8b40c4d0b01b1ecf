package kotlin.text;

/** Stand-in for the Kotlin standard library's renamed string facade: H is substringAfter. */
public final class q_2 {
    private q_2() {
    }

    public static String H(String value, String delimiter) {
        return StringsKt.substringAfter(value, delimiter, value);
    }
}
