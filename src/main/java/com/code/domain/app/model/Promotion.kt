/*
 * Mutable holder for a promotion's text, links, images, buttons and exclusions; every field starts
 * null except showCount at zero and isAuto at true.
 */
package com.code.domain.app.model

class Promotion {
    var id: String? = null
    var pkg: String? = null
    var title: String? = null
    var message: String? = null
    var cta: String? = null
    var link: String? = null
    var showCount: Int = 0
    var iconUrl: String? = null
    var headerImageUrl: String? = null
    var banners: List<String>? = null
    var bannerLinks: List<String>? = null
    var btnNeu: String? = null
    var btnNeg: String? = null
    var excludes: List<String>? = null
    var isAuto: Boolean = true
}
