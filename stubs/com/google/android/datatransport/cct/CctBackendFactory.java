package com.google.android.datatransport.cct;

import app.transport.backend.b_2;
import app.transport.backend.h_2;

/**
 * Stand-in for datatransport's CctBackendFactory (not served here): the backend it creates sends
 * nothing anywhere.
 */
public class CctBackendFactory {
    public h_2 create(b_2 creationContext) {
        return new h_2() {
        };
    }
}
