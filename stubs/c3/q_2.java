// Stand-in for Google Mobile Ads: a request configuration, a plain holder of its five values.
package c3;

import java.util.List;

public final class q_2 {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String contentRating;
    public final List<String> testDeviceIds;
    public final p_2 setting;

    public q_2(int childDirectedTag, int underAgeTag, String contentRating, List<String> testDeviceIds, p_2 setting) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.contentRating = contentRating;
        this.testDeviceIds = testDeviceIds;
        this.setting = setting;
    }
}
