// Stand-in for Firebase Performance (not served): a performance session.
package ie;

public class PerfSession {
}
