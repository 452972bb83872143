/*
 * Concrete class with no members beyond the implicit constructor.
 */
package app.ads2;

public class EmptyBase {
}
