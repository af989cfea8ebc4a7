package com.onesignal.internal;

/** Stands in for an internal OneSignal object that a provider function creates; it holds nothing. */
public class c_2 {
}
