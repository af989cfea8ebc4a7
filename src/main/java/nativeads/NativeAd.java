package nativeads;

/** A loaded native ad, as the ad cache holds it. */
public class NativeAd {
}
