/*
 * Returns one random UUID string per install: the first read stores a new id in the preference,
 * and later reads return it.
 */
package clientid

import prefs.StringPreference
import java.util.UUID

/**
 * One client id per install: made on first use and kept in the preferences.
 */
class ClientIdManager private constructor() {
    private val clientIdKey = StringPreference("key_client_id", "")

    val clientId: String?
        get() = clientIdKey.value.ifEmpty { UUID.randomUUID().toString().also { clientIdKey.value = it } }

    object Holder {
        val INSTANCE = ClientIdManager()
    }
}
