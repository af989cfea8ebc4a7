// Stand-in for an obfuscated copy of ExoPlayer: z7.i_2, Bundleable.
package z7;

public interface i_2 {
}
