/*
 * Callback receiving the position of the bottom-navigation tab that was tapped.
 */
package navigation;

/** Told which tab of the bottom navigation was tapped. */
public interface TabSelectionListener {
    void selectTab(int position);
}
