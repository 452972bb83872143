// Stand-in for a player library's session manager (its callback).
package session;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    public final List<String> handled = new ArrayList<>();

    public void handle(String sessionId) {
        handled.add(sessionId);
    }

    public static class Callback {
        public final SessionManager manager;

        public Callback(SessionManager manager) {
            this.manager = manager;
        }
    }
}
