// Stand-in for Google Mobile Ads: the base type of a native ad.
package adnative;

public abstract class BaseNativeAd {
}
