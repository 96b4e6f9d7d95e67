// Stand-in for Google Mobile Ads: a request-configuration setting; only DEFAULT is used.
package c3;

public enum p_2 {
    DEFAULT
}
