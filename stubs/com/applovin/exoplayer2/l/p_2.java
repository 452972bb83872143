// Stand-in for the AppLovin SDK's bundled ExoPlayer ListenerSet (its event callback types).
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
