// Stand-in for Play Core internal: PlayCoreLogger, its tagged logger.
package common;

public class PlayCoreLogger {
    /**
     * This stub logs nothing, unlike Play Core's logger, which writes to the Android log.
     */
    public final void error(String format, Object... args) {
    }

    public final void errorWithCause(Throwable cause, String format, Object... args) {
    }
}
