package re;

/** Stands in for a coroutine actor of kotlinx.coroutines under the name the app's code uses: e is its channel. */
public class t {
    public Object e;
}
