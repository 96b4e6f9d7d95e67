// Stand-in for Google Mobile Ads: a request-configuration setting; only DEFAULT is used.
package adcore;

public enum RequestSetting {
    DEFAULT
}
