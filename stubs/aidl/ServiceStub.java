// Stand-in for AndroidX browser: the service-side stub's constants.
package aidl;

public abstract class ServiceStub {
    /** Result used when the service does not handle a transaction: no default implementation, so 0. */
    public static int fallbackCode = 0;
}
