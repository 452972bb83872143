/*
 * Wraps the LGPD flag as a Boolean consent option keyed "lgpd".
 */
package app.consent

class LgpdConsent(isLgpd: Boolean) : ConsentOption<Boolean>() {

    init {
        key = "lgpd"
        value = isLgpd
    }

    override fun consentValue(): Any = value as Boolean
}
