package c2;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for the obfuscated framework SQLite program wrapper that
 * app.sqlite.FrameworkSQLiteStatement extends: it holds the framework program and closes it.
 */
public class u_2 implements java.io.Closeable {
    public final SQLiteProgram program;

    public u_2(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }
}
