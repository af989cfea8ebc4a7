// Stand-in for androidx.sqlite internal: the obfuscated copy of SupportSQLiteOpenHelper (R gives the writable database).
package g2;

public interface f_2 {
    b_2 R();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
