// Stand-in for Firebase datatransport (not served): the transport factory.
package l8;

public interface TransportFactory {
}
