// Stand-in for Play Billing's internal SkuListener type; Play Billing is not served.
package app.billing;

public interface SkuListener {
}
