package lm;

/** Stands in for kotlin-reflect's metadata member proto message. */
public interface u_2 {
}
