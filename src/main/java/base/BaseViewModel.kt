package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models; screens get theirs from the type argument of their base class. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
