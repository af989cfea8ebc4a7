// Stand-in for androidx core internal: an accessibility view command.
package accessibility;

import android.view.View;

public interface AccessibilityCommand {
    boolean perform(View view);
}
