// Stand-in for kotlinx-coroutines internal: the obfuscated copy of kotlinx.coroutines.CoroutineScope.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
