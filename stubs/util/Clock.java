// Stand-in for Google Play services: a source of the current time.
package util;

public interface Clock {
    long currentTimeMillis();
}
