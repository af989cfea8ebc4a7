// Stand-in for play-services-basement internal: ShowFirstParty marker annotation.
package com.google.android.gms.common.internal;

public @interface ShowFirstParty {
}
