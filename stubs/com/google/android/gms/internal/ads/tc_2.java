// The store's review manager under the obfuscated name the code uses: made from a ContextProvider,
// it hands on to the served review library's manager (ReviewManagerFactory). Without a store (as
// under Robolectric) the library answers every request with a failure.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import provider.ContextProvider;

public final class tc_2 implements ReviewManager {
    public final ContextProvider contextProvider;
    private final ReviewManager manager;

    public tc_2(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
        this.manager = ReviewManagerFactory.create(contextProvider.context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
