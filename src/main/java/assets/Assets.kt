package assets

/** The app's bundled assets: the in-app billing licence among them. */
interface Assets {
    /** The billing licence, or "" when the assets cannot be read. */
    fun getIabLicense(): String?

    /** The ad setup's values. */
    fun loadAssets(): HashMap<*, *>
}
