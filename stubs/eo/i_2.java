package eo;

/** Stands in for OkHttp's disk LRU cache under its obfuscated name (its lock). */
public abstract class i_2 {
}
