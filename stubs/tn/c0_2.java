package tn;

/** Stands in for kotlinx-coroutines' Deferred under its obfuscated name: b gives the completed value. */
public interface c0_2 {
    Object b();
}
