// Stand-in for Universal Image Loader: how a decoded image may be scaled (recorded in the display options).
package scaling;

/**
 * Only two of Universal Image Loader's scale types exist here.
 */
public enum ImageScaleType {
    EXACTLY,
    IN_SAMPLE_POWER_OF_2
}
