// Stand-in for UMP consent SDK internal: consent information.
package consent;

public class ConsentInfo {
    public ConsentInfo(Object source) {
    }
}
