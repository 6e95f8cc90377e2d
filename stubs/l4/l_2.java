// Stand-in for MPAndroidChart (not served): a chart entry (x, y), under the name the app's build gave it.
package l4;

public class l_2 {
    public final float x, y;

    public l_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
