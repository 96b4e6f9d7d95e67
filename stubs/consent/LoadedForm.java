// Stand-in for the Google User Messaging Platform consent SDK: a form the consent service offers (it carries nothing here).
package consent;

public final class LoadedForm {
}
