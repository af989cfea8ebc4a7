// Stands in for AppLovin's privacy (consent) flow result.
package com.applovin.impl.privacy.a;

public abstract class a_2 {
}
