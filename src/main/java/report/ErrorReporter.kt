/*
 * Prefixes each message with the item id and writes it at debug level under the ErrorReporter tag.
 */
package report

import logging.Logger

/** Reports faults met while painting to the log. */
object ErrorReporter {
    @JvmStatic
    fun report(itemId: String, message: String) {
        Logger.log("ErrorReporter", "item $itemId: $message")
    }

    @JvmStatic
    fun reportMissingColor(itemId: String, where: String) {
        report(itemId, "no colour left to select, $where")
    }
}
