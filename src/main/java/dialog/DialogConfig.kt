package dialog

/** What a DialogFragmentHost shows. */
open class DialogConfig
