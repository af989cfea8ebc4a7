package jn;

/** Stands in for a kotlin-reflect function descriptor that a copy builder builds. */
public class a_2 implements sl.v_2 {
}
