// Stand-in for support media compat internal: a session entry.
package util;

public class SessionEntry {
}
