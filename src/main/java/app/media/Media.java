/*
 * Both strings are fixed at construction; nothing here checks them for null or form.
 */
package app.media;

/**
 * An item of CastPlayer's queue (CastPlayer.items): what to play and, for the artwork, which
 * image.
 */
public class Media {
    public final String uri;
    public final String artworkUri;

    public Media(String uri, String artworkUri) {
        this.uri = uri;
        this.artworkUri = artworkUri;
    }
}
