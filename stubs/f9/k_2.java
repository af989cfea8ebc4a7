// Stand-in for ExoPlayer (obfuscated copy) internal: f9.k_2 (only its class loader is used).
package f9;

public final class k_2 {
    private k_2() {
    }
}
