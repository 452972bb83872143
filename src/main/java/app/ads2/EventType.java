/*
 * Enum pairing each constant with the string its toString returns.
 */
package app.ads2;

public enum EventType {
   CLICK("click"),
   INVITATION_ACCEPTED("invitationAccept");

   public String value;

   private EventType(String value) {
      this.value = value;
   }

   public String toString() {
      return this.value;
   }
}
