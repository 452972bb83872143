package confirm

import dialog.DialogConfig

/** A yes/no dialog; onResult gets the answer. */
class ConfirmDialogConfig(@JvmField val onResult: (Boolean) -> Unit) : DialogConfig()
