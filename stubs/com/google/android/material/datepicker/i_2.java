// Stand-in for an R8-merged internal class that app/json/JsonParsers shares as its state (only the
// type is named).
package com.google.android.material.datepicker;

public final class i_2 {
}
