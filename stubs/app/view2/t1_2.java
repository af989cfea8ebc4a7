// Stand-in for a library internal (obfuscated): an animated view helper; j() applies the animator's current value.
package app.view2;

public class t1_2 {
    public void j() {
    }
}
