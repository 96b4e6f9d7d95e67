// Stand-in for Google Mobile Ads: the type of the token handed to MobileAds.initialize.
package markers;

public interface Marker {
}
