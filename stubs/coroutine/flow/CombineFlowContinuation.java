// Stand-in for kotlinx-coroutines internal: the suspend block of combine's internal collector.
package coroutine.flow;

public class CombineFlowContinuation {
    public CombineFlowContinuation(Object completion) {
    }
}
