package viewmodel

import android.app.Application
import base.BaseViewModel

/**
 * The feed-edit sheet keeps its list in the sheet itself.
 */
class SheetViewModel(application: Application) : BaseViewModel(application)
