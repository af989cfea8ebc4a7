/*
 * Holds one LiveData string; observers receive the latest value set by any tab.
 */
package norvolio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide events between the tabs, such as "wallpaper_state_change".
 */
class MainListener : ViewModel() {
    val state = MutableLiveData<String>()
}
