// Stand-in for Kotlin stdlib: the non-null check applied to a side sheet's callback before it is called.
package y0;

import java.util.Objects;

public final class a_2 {
    private a_2() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static Object z(Object value) {
        return Objects.requireNonNull(value);
    }
}
