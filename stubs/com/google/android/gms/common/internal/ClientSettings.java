// Stand-in for play-services-base internal: ClientSettings of a Play services client.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
