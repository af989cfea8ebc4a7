package cast;

/**
 * The type of CastPlayer's static castLogger slot, which nothing fills; logging goes through
 * logging.AppLog.
 */
public final class CastLogger {
}
