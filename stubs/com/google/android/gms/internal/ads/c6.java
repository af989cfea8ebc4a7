package com.google.android.gms.internal.ads;

/** Stands in for kotlin-reflect's deserialization components under this name: e is the annotation loader. */
public abstract class c6 {
    public Object e;
}
