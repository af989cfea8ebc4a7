/*
 * Stores int key-value pairs in a SparseIntArray created lazily on the first put.
 */
package app.util;

import android.util.SparseIntArray;

public abstract class SparseIntHolder {
   public SparseIntArray values;

   public final void put(int key, int value) {
      if (this.values == null) {
         this.values = new SparseIntArray();
      }

      this.values.put(key, value);
   }
}
