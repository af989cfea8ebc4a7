/*
 * Tests the lower-cased text after a name's last dot against the list; a name without a dot is
 * tested whole. For example, "IMG.JPG" gives "jpg", while "photo" stays "photo".
 */
package app.wallpaper;

import com.code.domain.app.model.Picture;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class PictureExtensionFilter implements app.storage.ItemFilter {
    @Override
    public final boolean accept(items.FileItem fileEntry) {
        // Formats are read on every call. Unlike PictureFormatFilter, hidden entries are not
        // excluded.
        ArrayList<String> supportedFormats = Picture.Companion.getSUPPORT_PICTURE_FORMATS();
        // Locale.ROOT keeps matching independent of device locale.
        String lowerCase = StringsKt.substringAfterLast(fileEntry.getName(), ".", fileEntry.getName()).toLowerCase(Locale.ROOT);
        // The match is exact, so only lower-case entries in the list can match.
        return supportedFormats.contains(lowerCase);
    }
}
