// Stand-in for the Google User Messaging Platform consent SDK: the success listener of a consent update and of a form load.
package p5;

public interface d_2 {
    /** The consent information is up to date. */
    void onConsentInfoUpdateSuccess();

    /** The form is built and can be shown. */
    void i(o4.h_2 form);
}
