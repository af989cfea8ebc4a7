package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom-sheet fragments (the picker sheet). */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
