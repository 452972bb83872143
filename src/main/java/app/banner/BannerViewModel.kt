/*
 * Banner view model that adds nothing beyond BaseViewModel and its application.
 */
package app.banner

import android.app.Application
import base.BaseViewModel

class BannerViewModel(application: Application) : BaseViewModel(application)
