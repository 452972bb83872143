/*
 * Wraps the COPPA flag as a Boolean consent option keyed "coppa".
 */
package app.consent

class CoppaConsent(isCoppa: Boolean): ConsentOption<Boolean>() {

    init {
        key = "coppa"
        value = isCoppa
    }

    override fun consentValue(): Any = value as Boolean
}
