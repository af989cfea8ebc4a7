package products

/** The in-app (non-subscription) products the billing connector is set up with. */
class ProductList(val productIds: List<String>) {

    // The one in-app product the app sells (MoreTabFragment.purchaseProduct).
    constructor() : this(listOf("com.angolix.android.wallpaper.slideshow.remove_ads"))
}
