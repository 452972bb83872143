// Stand-in for Play Billing's internal ServiceBinder type; Play Billing is not served.
package app.billing;

public interface ServiceBinder {
}
