// Stand-in for Play Core review internal: ReviewInfo (only the type).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
