// Stand-in for the datatransport LogResponse (obfuscated n8.m_2): the next request wait.
package n8;

public class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
