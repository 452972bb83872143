package app.time

import logging.Logger
import java.util.ArrayList

class TaggedLogger(val tag: String) {
    val parts = ArrayList<String>()

    fun add(vararg part: String) {
        parts.addAll(part)
    }

    fun log(content: String) {
        // Parts "a", "b" give "[a][b]"; no parts gives "[]".
        val cc = parts.joinToString(separator = "][", prefix = "[", postfix = "]")
        Logger.log(tag, "$cc:$content")
    }
}
