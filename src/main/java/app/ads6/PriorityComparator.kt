package app.ads6

/**
 * Sorts ascending by priority, so the lowest value comes first.
 */
class PriorityComparator<T> : Comparator<AdRequester> {

    override fun compare(sizeA: AdRequester, sizeB: AdRequester): Int =
        sizeA.priority.compareTo(sizeB.priority)
}
