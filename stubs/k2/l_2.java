// Stand-in for Google Mobile Ads: the video options builder (three flags).
package k2;

public final class l_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
