// Stand-in for Play Billing's internal AcknowledgeListener type; Play Billing is not served.
package app.billing;

public interface AcknowledgeListener {
}
