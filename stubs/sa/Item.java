// Stand-in for the Chartboost SDK (9.4.1, not served): an item of a sorted queue.
package sa;

public class Item implements Comparable<Item> {
    public final long time;

    public Item(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(Item other) {
        return Long.compare(time, other.time);
    }
}
