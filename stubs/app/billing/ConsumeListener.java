// Stand-in for Play Billing's internal ConsumeListener type; Play Billing is not served.
package app.billing;

public interface ConsumeListener {
}
