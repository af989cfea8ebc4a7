package gf;

/** Stands in for an obfuscated library action queue: j holds the actions queued while one runs. */
public abstract class c_2 {
    public java.util.Queue j;
}
