// Stand-in for ExoPlayer's ListenerSet (obfuscated ta.p_2): only its Event callback type.
package ta;

public final class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
