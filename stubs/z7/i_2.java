// Stand-in for ExoPlayer (obfuscated copy) internal: z7.i_2, Bundleable.
package z7;

public interface i_2 {
}
