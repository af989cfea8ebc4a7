// Stand-in for an R8-merged internal class that, for ads/DispatchTask's kind 2, holds the player
// (z7.x1_2) in field d.
package com.google.android.gms.internal.measurement;

public final class e0_2 {
    public Object d;
}
