/*
 * Base binding for a share sheet that has several share targets and a title. It keeps no view
 * fields and only forwards its construction arguments to the library base class.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareBinding extends ViewDataBinding {
	/**
	 * Only the first three arguments reach the base class.
	 */
	public AbstractShareBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutFacebook, LinearLayout layoutMesseger, LinearLayout layoutMore, LinearLayout layoutWhatsApp, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
	}
}
