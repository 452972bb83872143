/*
 * Builds log lines prefixed by accumulated tags and passes them to Logger under a fixed tag.
 */
package app.time

import logging.Logger
import java.util.ArrayList

class TaggedLogger(val tag: String) {
    val parts = ArrayList<String>()

    val tags: ArrayList<String> get() = parts

    fun add(vararg part: String) {
        parts.addAll(part)
    }

    fun addParts(vararg part: String): TaggedLogger {
        add(*part)
        return this
    }

    fun log(content: () -> String) = log(content())

    fun debug(content: String) = log(content)

    fun log(content: String) {
        // With parts a and b the prefix is [a][b]; with no parts it is [].
        val prefix = parts.joinToString(separator = "][", prefix = "[", postfix = "]")
        Logger.log(tag, "$prefix:$content")
    }
}
