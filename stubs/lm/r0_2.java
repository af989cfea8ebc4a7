package lm;

/** Stands in for kotlin-reflect's metadata class proto message. */
public interface r0_2 {
}
