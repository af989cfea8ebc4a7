package sl;

/** Stands in for kotlin-reflect's source element: a is "no source". */
public interface s0_2 {
    s0_2 a = new s0_2() {
    };
}
