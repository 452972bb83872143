// Stand-in for the datatransport TransportContext.
package o8;

public class TransportContext {
}
