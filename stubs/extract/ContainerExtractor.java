// Stand-in for ExoPlayer internal: Extractor (only the type is named).
package extract;

public interface ContainerExtractor {
}
