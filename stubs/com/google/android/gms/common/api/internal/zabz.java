// Stand-in for Play services base internal: a connection callback.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void r(Bundle hint);

    void y(int cause, boolean flag);

    void A(ConnectionResult result);
}
