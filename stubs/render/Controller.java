// Stand-in for a player library's render controller (its pending update).
package render;

public interface Controller {
    void apply(Object first, Object second);

    final class Update {
        public final Object first;
        public final Object second;

        public Update(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }
}
