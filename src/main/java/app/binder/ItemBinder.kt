package app.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A MultiType binder whose items and holders are untyped; subclasses cast them.
 */
abstract class ItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>()
