// Stand-in for Cast framework: a media queue item.
package com.google.android.gms.cast;

public class MediaQueueItem {
}
