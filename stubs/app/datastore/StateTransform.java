// Stand-in for androidx.datastore internal: the data flow's transform lambda over the state flow (nothing runs here).
package app.datastore;

public class StateTransform {
    public StateTransform(Object initialState, Object completion) {
    }
}
