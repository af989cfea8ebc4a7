package callbacks;

import kotlin.jvm.functions.Function1;

/** Receives the folder path that the user granted access to (app.datastore.DispatchLambda kind 2). */
public interface AccessCallback extends Function1<Object, Object> {
}
