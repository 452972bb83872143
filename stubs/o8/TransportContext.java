// Stand-in for the datatransport TransportContext (obfuscated o8.q_2).
package o8;

public class q_2 {
}
