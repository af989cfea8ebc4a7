/*
 * The wildcard types of loadAssets leave callers to cast keys and values themselves.
 */
package assets;

import java.util.HashMap;

/**
 * The app's hidden assets: the curated ad-unit map (empty when none) and the billing licence (null
 * when none).
 */
public interface Assets {
    HashMap<?, ?> loadAssets();

    String getIabLicense();
}
