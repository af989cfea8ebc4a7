package viewtype;

/** A page layout that a banner type is rendered with (see app.banner.BannerLayout). */
public interface LayoutType {
}
