/*
 * Orders requesters by ascending priority, so lower values sort first.
 */
package app.ads6

class PriorityComparator : Comparator<AdRequester> {

    override fun compare(first: AdRequester, second: AdRequester): Int =
        first.priority.compareTo(second.priority)
}
