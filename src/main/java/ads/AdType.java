/*
 * Ordinals follow declaration order, so NativeDetails is 2 and NativeExit is 4. Reordering the
 * constants changes NativeAdProvider's layouts.
 */
package ads;

/**
 * The ad slot kinds. The lower-case name forms the curated-ads keys ("src_nativeexit_id"), and
 * NativeAdProvider picks its layout by ordinal: 2 the native view, 4 the big view, others the
 * native banner view.
 */
public enum AdType {
    Banner,
    MRec,
    NativeDetails,
    NativeBanner,
    NativeExit,
    Fullscreen,
    OpenApp,
    Rewarded
}
