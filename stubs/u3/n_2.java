package u3;

import java.util.List;

/** Stands in for a library's obfuscated page-filter result over a page list. */
public class n_2 implements e_2 {
    public final List pages;

    public n_2(List pages) {
        this.pages = pages;
    }
}
