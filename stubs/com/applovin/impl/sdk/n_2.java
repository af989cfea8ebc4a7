package com.applovin.impl.sdk;

/** Stands in for an AppLovin SDK internal (an ad of the full-screen ad activity); the ad SDK is not rebuilt. */
public class n_2 {
}
