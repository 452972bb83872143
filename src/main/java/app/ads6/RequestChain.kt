/*
 * Links requesters into a singly linked list. A null next ends the list, and each node logs under
 * its requester's name.
 */
package app.ads6

import app.time.TaggedLogger

/** The requesters of one refill, first priority at the head. */
class RequestChain(val requester: AdRequester, val next: RequestChain?) {

    val logger = TaggedLogger("LiteAdsTAG").apply { tags.addAll(arrayOf("RequestChainTAG", requester.name)) }

    override fun toString(): String = "RequestChain(requester=$requester, next=$next)"
}
