/*
 * Empty class with no fields or methods of its own.
 */
package app.ads2;

public class PlayerMarker {
}
