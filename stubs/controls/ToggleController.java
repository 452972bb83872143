// Stand-in for an SDK view toggle (the two views it enables).
package controls;

import android.view.View;

public class ToggleController {
    public View primary;
    public View secondary;
}
