package viewmodel

import android.app.Application
import base.BaseViewModel

/**
 * The my-works page keeps no data of its own; each tab has its PaintListViewModel.
 */
class WorkViewModel(application: Application) : BaseViewModel(application)
