// Stand-in for Firebase components' Deferred (its handler).
package sd;

public interface a_2 {
    interface a_3 {
        void e(b_2 provider);
    }
}
