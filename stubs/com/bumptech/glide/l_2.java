package com.bumptech.glide;

/**
 * Stand-in for the obfuscated editor of Glide's disk LRU cache, which app.disklru.DiskEntry holds
 * while an edit is open; it wraps the served DiskLruCache.Editor.
 */
public final class l_2 {
    public final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;

    /** The image viewer's show-listener target under the same name: its controller, binding and root flag. */
    public Object f;
    public Object d;
    public boolean c;

    public l_2(com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
        this.editor = editor;
    }

    /** OkHttp's editor under the same name: g detaches it after a write failed (not reached by the app). */
    public void g() {
        // Always throws here, unlike OkHttp, where detaching an editor returns quietly.
        throw new UnsupportedOperationException("OkHttp's disk cache is not part of the app");
    }
}
