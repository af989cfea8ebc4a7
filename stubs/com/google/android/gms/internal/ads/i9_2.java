package com.google.android.gms.internal.ads;

/** Stands in for kotlin-reflect's deserialized annotations holder under this name: d is its deserializer. */
public abstract class i9_2 {
    public Object d;
}
