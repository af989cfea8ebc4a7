/*
 * Mutable holder of app settings with defaults, covering version and update info, ad sources and
 * limits, promotion and links, and rating and review behaviour. A new instance enables "admob" and
 * "applovin" for banner, fullscreen and app-open ads. The native ad lists start empty.
 */
package com.code.domain.app.model

class AppConfig {

    // App Info version Config
    var versionCode = 1
    var versionName = "1.0.0"
    var updateUrl: String? = null
    var privacy: String? = null
    var apps: ArrayList<App>? = ArrayList()

    // App Ads Config
    var adSeed = 8
    var launchMax = 0
    var actionMax = 0
    var bannerAdSources = ArrayList<String>()
    var fullscreenAdSources = ArrayList<String>()
    var nativeDetailsAdSources = ArrayList<String>()
    var nativeBannerAdSources = ArrayList<String>()
    var appOpenAdSources = ArrayList<String>()
    var enabledAdSources = ArrayList<String>()

    /**
     * Kotlin runs property initializers and init blocks in textual order. The lists filled here
     * must therefore stay declared above this block, or they would not exist yet.
     */
    init {
        enabledAdSources.add("admob")
        enabledAdSources.add("applovin")

        bannerAdSources.add("admob")
        bannerAdSources.add("applovin")

        fullscreenAdSources.add("admob")
        fullscreenAdSources.add("applovin")

        appOpenAdSources.add("admob")
        appOpenAdSources.add("applovin")
    }

    // App Normal Config
    var site: String? = null
    var showRating = true
    var promotion: Promotion? = null
    var galleryApp: Promotion? = null
    var exitType = 1
    var reviewTitles: ArrayList<String>? = null
    var reviewMessages: ArrayList<String>? = null

    var appListTitle: String? = null
    var facebookUrl: String? = null
    var twitterUrl: String? = null
    var appStoreUrl: String? = null

    //App Config-Other
    var reviewApi = false
    var reviewMsg = false
    var forceRating = false
    var forceRatingMax = -1
    var forceRatingSkips = 2
    /**
     * By default the review prompt has a single button label, "Rate".
     */
    var reviewButtons: ArrayList<String> = arrayListOf("Rate")
    var review5 = true
    var reviewFbk = 3

    var ibsub = true
}
