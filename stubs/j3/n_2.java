// Stand-in for the Google User Messaging Platform consent SDK: the form page's side: whether it is on screen and the last message it got.
package j3;

public final class n_2 {
    public boolean shown;
    public String lastMessage;
}
