// Stand-in for InMobi SDK internal: a native ad asset that a click handler acts on.
package com.inmobi.media;

public class j7 {
}
