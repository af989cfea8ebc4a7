// Stand-in for material internal: the obfuscated copy of BaseTransientBottomBar; dismiss(event) ends the bar.
package notice;

public abstract class BaseNotice {
    /**
     * Does nothing here, so the bar stays; material's dismiss removes the bar.
     */
    public void dismiss(int event) {
    }
}
