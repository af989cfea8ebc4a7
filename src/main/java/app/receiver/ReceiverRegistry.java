/*
 * Holds process-wide static state: a SparseArray of receivers and a counter starting at 1.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverRegistry extends BroadcastReceiver {

  public static final SparseArray receivers = new SparseArray<>();

  public static int refCount = 1;
}
