// Stand-in for a player library's registry entry.
package registry;

public final class Registry {
    public static final class Entry {
    }
}
