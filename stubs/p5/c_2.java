// Stand-in for the Google User Messaging Platform consent SDK: the failure listener of a consent update or a form load.
package p5;

import consent.FormError;

public interface c_2 {
    void a(FormError error);
}
