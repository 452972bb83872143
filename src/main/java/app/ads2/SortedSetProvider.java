/*
 * Zero-argument function that calls the source's factory and casts the result to a TreeSet of
 * Item.
 */
package app.ads2;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sa.Item;

public final class SortedSetProvider extends Lambda implements Function0 {
    public final SortedSetSource provider;

    public SortedSetProvider(SortedSetSource sortedSetSource) {
        super(0);
        this.provider = sortedSetSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TreeSet<Item> invoke() {
        // Each call runs the factory again. A result of any other type fails the cast.
        return (TreeSet<Item>) this.provider.factory.invoke();
    }
}
