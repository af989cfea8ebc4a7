/*
 * Filters storage entries down to visible files with a supported picture extension, and exposes
 * the same list through a second interface.
 */
package app.wallpaper;

import com.code.domain.app.model.Picture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class PictureFormatFilter implements app.storage.ItemFilter, x3.d_2 {
    public final List pages;

    public PictureFormatFilter() {
        this.pages = new ArrayList<>(Picture.Companion.getSUPPORT_PICTURE_FORMATS());
    }

    @Override
    public boolean accept(items.FileItem fileEntry) {
        if (!fileEntry.isFile() || fileEntry.isHidden()) {
            return false;
        }
        // The extension is the text after the last dot, lowercased with Locale.ROOT, e.g.
        // "Photo.JPG" gives "jpg"; a name with no dot is compared whole.
        String lowerCase = StringsKt.substringAfterLast(fileEntry.getName(), ".", fileEntry.getName()).toLowerCase(Locale.ROOT);
        return this.pages.contains(lowerCase);
    }

    @Override
    public u3.e_2 b() {
        if (((e4.a_2) this.pages.get(0)).c()) {
            return new u3.j_2(1, this.pages);
        }
        return new u3.n_2(this.pages);
    }

    @Override
    public List c() {
        return this.pages;
    }

    @Override
    public boolean d() {
        // Returns false on an empty list because of the size check, whereas b() reads element 0
        // unconditionally and throws on an empty list.
        return this.pages.size() == 1 && ((e4.a_2) this.pages.get(0)).c();
    }

    /**
     * Keeps the given list itself, unlike the no-argument constructor, which copies the supported
     * formats.
     */
    public PictureFormatFilter(ArrayList list) {
        this.pages = list;
    }
}
