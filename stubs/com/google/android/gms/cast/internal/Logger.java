// Stand-in for play-services-cast internal: Logger, the cast library's tagged logger.
package com.google.android.gms.cast.internal;

public class Logger {
}
