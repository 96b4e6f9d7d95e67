// Stand-in for Guava: a future (ListenableFuture's role; no listeners are used here).
package concurrent;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
}
