/*
 * Three entry points lead to the same Logger2 statics: the static methods here, the varargs
 * methods on tree, and the no-argument levels on logger, which is also reachable as instance. Each
 * call passes its arguments on unchanged, so formatting and output happen only in Logger2.
 */
package logging;

import app.wallpaper.Logger2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one logger (the files name it log.AppLog, to.AppLog, app.log.AppLog, app.logging.AppLog,
 * applog.AppLog, logging.LogTree, logger.Logger, logging.LoggerKt and logging.ErrorLog). Java code
 * takes logger (a Logger2) and calls Logger2's static levels; Kotlin code calls the levels on logger
 * or tree, or the static ones here. Everything ends in Logger2.write (android.util.Log); loggers
 * holds the planted trees that Logger2's broadcast methods hand on to.
 */
public final class AppLog {

    /**
     * A copy-on-write list, so broadcasting to it can go on while trees are planted or removed;
     * its iterators see a snapshot.
     */
    public static final List<Logger2> loggers = new CopyOnWriteArrayList<>();

    public static final Forest logger = new Forest();

    /**
     * Same object as logger, not a second Forest.
     */
    public static final Forest instance = logger;

    public static final Tree tree = new Tree();

    private AppLog() {
    }

    /** The Logger2 that Java code holds; its no-argument levels are the ones Kotlin code calls. */
    public static final class Forest extends Logger2 {
        /**
         * These call the levels with no arguments at all; anything a caller has to log goes
         * through Tree or the statics.
         */
        public void verbose() { Logger2.v(); }

        public void debug() { Logger2.debug(); }

        public void log() { Logger2.log(); }

        public void error() { Logger2.error(); }

        public void logError() { Logger2.logError(); }
    }

    public static final class Tree {
        public void logVerbose(Object... args) { Logger2.v(args); }

        public void debug(Object... args) { Logger2.debug(args); }

        public void log(Object... args) { Logger2.log(args); }

        public void info(Object... args) { Logger2.info(args); }

        public void error(Object... args) { Logger2.error(args); }

        public void logError(Object... args) { Logger2.logError(args); }
    }

    public static void v(Object... args) { Logger2.v(args); }

    public static void debug(Object... args) { Logger2.debug(args); }

    public static void info(Object... args) { Logger2.info(args); }

    /**
     * e and error are the same call, and report below is logError under another name.
     */
    public static void e(Object... args) { Logger2.error(args); }

    public static void error(Object... args) { Logger2.error(args); }

    public static void log(Object... args) { Logger2.log(args); }

    public static void logError(Object... args) { Logger2.logError(args); }

    public static void report(Object... args) { Logger2.logError(args); }
}
