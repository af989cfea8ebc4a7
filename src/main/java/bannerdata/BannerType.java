/*
 * BannerItem picks VIDEO for known video suffixes and IMAGE otherwise.
 */
package bannerdata;

/** Kind of a banner page. */
public enum BannerType {
    IMAGE,
    VIDEO
}
