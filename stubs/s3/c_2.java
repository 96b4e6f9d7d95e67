// Stand-in for Google Mobile Ads: the base type of a native ad.
package s3;

public abstract class c_2 {
}
