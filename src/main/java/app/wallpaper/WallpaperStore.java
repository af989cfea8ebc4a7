/*
 * Keeps the app's wallpaper list and each wallpaper's slideshow state as JSON files in the app's
 * files directory, and turns device pictures into Picture objects. Pictures are read through a
 * CombinedStream built from one source stream and a pipeline step that filters by file extension.
 * getPictureFlow, getWallpapers and getPicturesByState then add transforms that shape that flow
 * into wallpapers. buildShuffledStates joins the wallpapers with the states from loadStates and
 * with caller overrides, and writes the file back only when new entries received positions.
 * readPicture maps one media cursor row into a Picture, and isAvailable checks whether a stored
 * wallpaper's file or content URI can still be opened.
 */
package app.wallpaper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import com.code.data.entity.WallpaperEntity;
import com.code.domain.app.model.Picture;
import com.code.domain.app.model.Wallpaper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.storage.JsonFileStore;

import splitinstall.ArgumentChecks;

import collections.ArrayUtils;
import collections.CollectionSizes;
import collections.IterableUtils;
import collections.MutableListUtils;

import cursors.ColumnIndexCache;
import database.DataStreams;
import lists.ListHelpers;
import ordering.SwitchComparator;
import random.RandomSource;
import reactive.DataStream;
import streams.CombinedStream;
import text.StringUtils;

import app.datastore.SwitchLambda;

public final class WallpaperStore {
    /**
     * Both names resolve against context.getFilesDir(); a missing file reads as an empty list
     * rather than an error.
     */
    static final String STATES_FILENAME = "wallpaper_states.json";
    static final String WALLPAPERS_FILENAME = "wallpapers.json";
    public final Context context;
    public final SharedPreferences preferences;

    public WallpaperStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Merges the saved and the given active states into the wallpapers and gives each one a shuffle position.
     */
    public static final LinkedList buildShuffledStates(WallpaperStore wallpaperStore, List list, Map map) {
        // Keyed by path, so wallpapers that share a path collapse to one entity, the last one in
        // the list; every later lookup also matches by path.
        HashMap hashMap = new HashMap();
        for (Wallpaper wallpaper : (List<Wallpaper>) list) {
            hashMap.put(wallpaper.getPath(), WallpaperEntity.Companion.forWallpaper(wallpaper));
        }
        // Saved states are applied before the caller's map so that the map can override the saved
        // active flag; saved entries whose path is not in the list are dropped.
        List<WallpaperEntity> states = wallpaperStore.loadStates();
        for (WallpaperEntity wallpaperEntity : states) {
            WallpaperEntity wallpaperEntity2 = (WallpaperEntity) hashMap.get(wallpaperEntity.getPath());
            if (wallpaperEntity2 != null) {
                wallpaperEntity2.setActive(wallpaperEntity.getActive());
                wallpaperEntity2.setShuffleIndex(wallpaperEntity.getShuffleIndex());
            }
        }
        // Keys are paths and values are Booleans; a path with no matching wallpaper is ignored.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            WallpaperEntity wallpaperEntity3 = (WallpaperEntity) hashMap.get(entry.getKey());
            if (wallpaperEntity3 != null) {
                wallpaperEntity3.setActive((Boolean) entry.getValue());
            }
        }
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            // A shuffle index of -1 marks an entity with no saved position; such entities are
            // placed only after the positioned ones are ordered.
            if (((WallpaperEntity) entry2.getValue()).getShuffleIndex() == -1) {
                linkedList2.add(entry2.getValue());
            } else {
                linkedList.add(entry2.getValue());
            }
        }
        // The positioned entries are ordered with the SwitchComparator; a single entry needs no
        // ordering.
        if (linkedList.size() > 1) {
            MutableListUtils.sortWith(linkedList, new SwitchComparator(10));
        }
        // Entries without a saved position go to random places among the ordered ones
        if (!linkedList.isEmpty()) {
            Iterator it = linkedList2.iterator();
            while (it.hasNext()) {
                // nextInt(size) returns 0 to size-1 and the size grows with each insertion, so a
                // new entry can land in front of any existing one but not after the last; for
                // example, with [A, B] and a new C, C goes to index 0 or 1.
                linkedList.add(RandomSource.defaultInstance.nextInt(linkedList.size()), (WallpaperEntity) it.next());
            }
        } else {
            // With no saved positions at all, the new entries are simply shuffled.
            List shuffled = IterableUtils.toMutableList(linkedList2);
            Collections.shuffle(shuffled);
            linkedList.addAll(shuffled);
        }
        // Renumbers the final order from 0 to n-1, so saved positions with gaps such as 2, 5, 9
        // become 0, 1, 2.
        int index = 0;
        for (Object obj : linkedList) {
            int next = index + 1;
            // The index can only turn negative if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            ((WallpaperEntity) obj).setShuffleIndex(index);
            index = next;
        }
        // The file is written back only when some entry lacked a saved position; renumbering alone
        // does not trigger a save.
        if (linkedList2.size() > 0) {
            JsonFileStore.saveObject(wallpaperStore.context, linkedList, STATES_FILENAME);
        }
        return linkedList;
    }

    /**
     * Derives storage volume roots from the app's external cache directories, giving one string
     * per directory in the same order.
     */
    public static final ArrayList getStorageRoots(WallpaperStore wallpaperStore) {
        ArrayList arrayList;
        try {
            File[] externalCacheDirs = wallpaperStore.context.getExternalCacheDirs();
            ArrayList cacheDirs = ArrayUtils.toArrayList(externalCacheDirs);
            arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(cacheDirs, 10));
            Iterator it = cacheDirs.iterator();
            while (it.hasNext()) {
                // For example, /storage/emulated/0/Android/data/pkg/cache yields
                // /storage/emulated/0.
                String path = ((File) it.next()).getPath();
                // Keep the part of the path in front of the app-specific "/Android" folder
                arrayList.add((String) StringUtils.split(path, new String[]{"/Android"}).get(0));
            }
        } catch (Throwable th) {
            // Any exception discards every root collected so far, and the method returns an empty
            // list.
            Logger2.logCaught();
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public static final ArrayList loadWallpapers(WallpaperStore wallpaperStore) {
        Context context = wallpaperStore.context;
        // A missing file and a file that parses to null both give a fresh empty list, so callers
        // never receive null.
        if (new File(context.getFilesDir(), WALLPAPERS_FILENAME).exists()) {
            Type type = new WallpaperEntityListType().getType();
            ArrayList arrayList = (ArrayList) JsonFileStore.loadObject(context, WALLPAPERS_FILENAME, type);
            return arrayList == null ? new ArrayList() : arrayList;
        }
        return new ArrayList();
    }

    public static final boolean isAvailable(WallpaperStore wallpaperStore, WallpaperEntity wallpaperEntity) {
        Context context = wallpaperStore.context;
        InputStream inputStream = null;
        // With an empty path only the URI is tried; a nonempty path decides which of the checks
        // below applies.
        if (wallpaperEntity.getPath().length() > 0) {
            if (!StringUtils.startsWith(wallpaperEntity.getPath(), "content", false)) {
                // A plain file path is checked by existence alone, without opening the file.
                return new File(wallpaperEntity.getPath()).exists();
            }
            // A path starting with "content" is checked through the entity's URI, not through the
            // path itself; a null URI leaves the stream null and the method returns false.
            try {
                String uriString = wallpaperEntity.getUri();
                if (uriString != null) {
                    Uri data = Uri.parse(uriString);
                    inputStream = context.getContentResolver().openInputStream(data);
                }
                // The stream is opened only to prove access and is closed at once; an exception is
                // logged and the method falls through to false.
                if (inputStream != null) {
                    inputStream.close();
                    return true;
                }
            } catch (Throwable th) {
                Logger2.logCaught();
            }
        } else if (wallpaperEntity.getUri() != null) {
            // Same open-and-close probe as above, used when the path is empty.
            try {
                String uriString2 = wallpaperEntity.getUri();
                if (uriString2 != null) {
                    Uri data2 = Uri.parse(uriString2);
                    inputStream = context.getContentResolver().openInputStream(data2);
                }
                if (inputStream != null) {
                    inputStream.close();
                    return true;
                }
            } catch (Throwable th2) {
                Logger2.logCaught();
            }
        }
        return false;
    }

    public final CombinedStream getPictures(List filterByExtensions) {
        // Joins a single source stream with a pipeline step that keeps only pictures matching the
        // given extensions.
        ArrayList sources = ListHelpers.arrayListOf(new DataStream[]{DataStreams.streamOf(new SwitchLambda(this, 6))});
        WallpaperPipelineStep step = new WallpaperPipelineStep(this, filterByExtensions);
        int bufferSize = DataStream.bufferSize;
        // The buffer size is checked to be positive before the combined stream is built.
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        return new CombinedStream(sources, step, bufferSize);
    }

    public final DataStream getPictureFlow(boolean flag) {
        // Restricts the pictures to Picture's supported formats and passes flag on to
        // LibraryMapper.
        return getPictures(Picture.Companion.getSUPPORT_PICTURE_FORMATS())
                .transform(new LibraryMapper(this, flag, 1));
    }

    /**
     * Returns the saved states, or an empty mutable list when the file is missing or parses to
     * null; buildShuffledStates relies on this and does no null check.
     */
    public final List<WallpaperEntity> loadStates() {
        Context context = this.context;
        List<WallpaperEntity> arrayList = null;
        if (new File(context.getFilesDir(), STATES_FILENAME).exists()) {
            Type type = new WallpaperEntityListToken().getType();
            arrayList = (List<WallpaperEntity>) JsonFileStore.loadObject(context, STATES_FILENAME, type);
        }
        return arrayList == null ? new ArrayList() : arrayList;
    }

    public final Picture readPicture(Uri uri, Cursor cursor, ColumnIndexCache columnIndexCache) {
        // With an empty cursor the Picture is returned with no field set, and any field whose
        // column is absent keeps Picture's default.
        Picture picture = new Picture();
        if (cursor.getCount() > 0) {
            int columnCount = cursor.getColumnCount();
            int idIndex = columnIndexCache.indexOf(cursor, "_id");
            // Every column index is bounds-checked, so a column the cache cannot find or that lies
            // outside the row is skipped instead of throwing; the row id is appended to the base
            // URI to form the picture's content URI.
            if (idIndex >= 0 && idIndex < columnCount) {
                picture.setUri(ContentUris.withAppendedId(uri, cursor.getLong(idIndex)).toString());
            }
            int dataIndex = columnIndexCache.indexOf(cursor, "_data");
            if (dataIndex < 0 || dataIndex >= columnCount) {
                dataIndex = -1;
            }
            if (dataIndex != -1) {
                String path = cursor.getString(dataIndex);
                if (path != null) {
                    picture.setPath(path);
                }
            }
            int titleIndex = columnIndexCache.indexOf(cursor, "title");
            if (titleIndex < 0 || titleIndex >= columnCount) {
                titleIndex = -1;
            }
            if (titleIndex != -1) {
                String title = cursor.getString(titleIndex);
                if (title != null) {
                    picture.setTitle(title);
                }
            }
            int dateIndex = columnIndexCache.indexOf(cursor, "date_modified");
            if (dateIndex < 0 || dateIndex >= columnCount) {
                dateIndex = -1;
            }
            if (dateIndex != -1) {
                // The stored date_modified is in seconds; multiplying by 1000 gives milliseconds,
                // so 1700 becomes 1700000.
                picture.setModifiedAt(cursor.getLong(dateIndex) * 1000);
            }
            int widthIndex = columnIndexCache.indexOf(cursor, "width");
            if (widthIndex < 0 || widthIndex >= columnCount) {
                widthIndex = -1;
            }
            if (widthIndex != -1) {
                picture.setWidth(cursor.getInt(widthIndex));
            }
            int heightIndex = columnIndexCache.indexOf(cursor, "height");
            if (heightIndex < 0 || heightIndex >= columnCount) {
                heightIndex = -1;
            }
            if (heightIndex != -1) {
                picture.setHeight(cursor.getInt(heightIndex));
            }
            // Read the dimensions from the file when the media store has none
            if (picture.getHeight() == 0) {
                // If the bounds cannot be read, the width and height from the cursor stay as they
                // were.
                Size size = getImageSize(picture);
                if (size != null) {
                    picture.setWidth(size.getWidth());
                    picture.setHeight(size.getHeight());
                }
            }
            int sizeIndex = columnIndexCache.indexOf(cursor, "_size");
            if (sizeIndex < 0 || sizeIndex >= columnCount) {
                sizeIndex = -1;
            }
            if (sizeIndex != -1) {
                picture.setSize(cursor.getLong(sizeIndex));
            }
        }
        return picture;
    }

    /**
     * Reads only the image dimensions and returns null when the file or URI cannot be opened or
     * decoding throws.
     */
    public final Size getImageSize(Picture picture) {
        Bitmap bitmap = null;
        Size size;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
            // allocating pixels and returns null, so the recycle steps below normally find no
            // bitmap.
            options.inJustDecodeBounds = true;
            Context context = this.context;
            // A path that is itself a content URI is opened through the content resolver;
            // otherwise a stored URI takes precedence over the file path.
            if (StringUtils.startsWith(picture.getPath(), "content:", false)) {
                ParcelFileDescriptor descriptor = context.getContentResolver()
                        .openFileDescriptor(Uri.parse(picture.getPath()), "r");
                bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), new Rect(), options);
                descriptor.close();
            } else {
                if (picture.getUri() == null) {
                    bitmap = BitmapFactory.decodeFile(picture.getPath(), options);
                } else {
                    ContentResolver contentResolver = context.getContentResolver();
                    String uriString = picture.getUri();
                    Uri data = Uri.parse(uriString);
                    ParcelFileDescriptor descriptor2 = contentResolver.openFileDescriptor(data, "r");
                    bitmap = BitmapFactory.decodeFileDescriptor(descriptor2.getFileDescriptor(), new Rect(), options);
                    descriptor2.close();
                }
            }
            size = new Size(options.outWidth, options.outHeight);
        } catch (Throwable th) {
            // On failure the error is logged, any bitmap is recycled, and null is returned.
            try {
                Logger2.logCaught();
            } finally {
                if (bitmap != null) {
                    try {
                        bitmap.recycle();
                    } catch (Throwable th2) {
                        Logger2.logCaught();
                    }
                }
            }
            return null;
        }
        if (bitmap != null) {
            try {
                bitmap.recycle();
            } catch (Throwable th3) {
                Logger2.logCaught();
            }
        }
        return size;
    }

    /**
     * The wallpapers in slideshow order: by shuffle position when shuffle is set, else in the
     * mapper's plain order. reshuffle gives every wallpaper a new shuffle position and saves it.
     */
    public final io.reactivex.rxjava3.core.Observable getWallpapers(boolean shuffle, boolean reshuffle) {
        // reshuffle takes precedence over shuffle; either transform's output is then turned into
        // wallpapers item by item by WALLPAPER_MAPPER.
        return getPictureFlow(false)
                .transform(reshuffle ? new Logger2(this, 4) : new LibraryMapper(this, shuffle, 0))
                .map(mapper.WallpaperMapper.WALLPAPER_MAPPER);
    }

    public final DataStream getPicturesByState(Map states) {
        // Uses the picture flow with its flag set to false and hands the state map to
        // WallpaperPipelineStep.
        return getPictureFlow(false)
                .transform(new WallpaperPipelineStep(this, states, 3));
    }
}
