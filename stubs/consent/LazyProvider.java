// Stand-in for the Google User Messaging Platform consent SDK: makes its object on the first get() and keeps it.
package consent;

import java.util.function.Supplier;

public final class LazyProvider<T> {
    private final Supplier<T> factory;
    private T value;

    public LazyProvider(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
