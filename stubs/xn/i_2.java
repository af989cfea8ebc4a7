// Stand-in for kotlinx-coroutines internal: the block of combineInternal (flows, array factory, transform, collector).
package xn;

public class i_2 {
    public i_2(Object completion, Object arrayFactory, Object transform, Object collector, Object flows) {
    }
}
