// Stand-in for Kotlin stdlib: string concatenation through a StringBuilder.
package h4;

public final class a_2 {
    private a_2() {
    }

    /** Appends first and second to builder and returns its text. */
    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
