// Stand-in for the Google User Messaging Platform consent SDK: the form page's side (the stand-in's form is plain buttons, so the page keeps nothing).
package consent;

public final class FormPage {
}
