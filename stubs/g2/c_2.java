// Stand-in for androidx.sqlite internal: the obfuscated copy of SupportSQLiteOpenHelper.Callback.
package g2;

public abstract class c_2 {
}
