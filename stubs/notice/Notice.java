// Stand-in for material internal: the obfuscated copy of Snackbar; ATTRS are its button style attributes.
package notice;

public class Notice extends BaseNotice {
    /**
     * Empty here; material's Snackbar lists its button style attribute.
     */
    public static final int[] ATTRS = {};
}
