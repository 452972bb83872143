// Stand-in for Play Billing's internal UpdateListener type; Play Billing is not served.
package app.billing;

public interface UpdateListener {
}
