package app.billing

/**
 * Base of the user actions a screen hands a result back from (ImageShareAction extends it).
 */
open class BillingAction
