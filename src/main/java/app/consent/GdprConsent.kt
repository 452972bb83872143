/*
 * Builds a GDPR consent option from a numeric code, converting it through ConsentValues and
 * storing the result as a string under "gdpr".
 */
package app.consent

import privacy.ConsentValues

class GdprConsent(consent: Int) : ConsentOption<String>() {

    init {
        ConsentValues.consentValue(consent).also {
            // Only "0" and "1" are accepted GDPR consent values
            if (it == "0" || it == "1") {
                key = "gdpr"
                value = ConsentValues.consentValue(consent)
            } else {
                // Any other code leaves key and value unassigned here and only reports the error.
                reportError(
                    "Invalid GDPR consent values. Use provided values or Custom class. " +
                            "Value: ${ConsentValues.nameOf(consent)}"
                )
            }
        }
    }

    override fun consentValue(): Any = value as String
}
