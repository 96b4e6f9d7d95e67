// Stand-in for Kotlin stdlib: the null checks compiled Kotlin code runs on parameters and results.
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void i(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws NullPointerException naming the expression when its value is null. */
    public static void h(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
