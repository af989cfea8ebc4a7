package u3;

import java.util.List;

/** Stands in for a library's obfuscated page-filter result over several pages. */
public class j_2 implements e_2 {
    public final int kind;
    public final List pages;

    public j_2(int kind, List pages) {
        this.kind = kind;
        this.pages = pages;
    }
}
