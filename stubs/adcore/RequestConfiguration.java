// Stand-in for Google Mobile Ads: a request configuration, a plain holder of its five values.
package adcore;

import java.util.List;

public final class RequestConfiguration {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String contentRating;
    public final List<String> testDeviceIds;
    public final RequestSetting setting;

    public RequestConfiguration(int childDirectedTag, int underAgeTag, String contentRating, List<String> testDeviceIds, RequestSetting setting) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.contentRating = contentRating;
        this.testDeviceIds = testDeviceIds;
        this.setting = setting;
    }
}
