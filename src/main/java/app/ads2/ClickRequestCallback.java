/*
 * Declares no members of its own; ClickController installs a new instance as the listener of each
 * click request.
 */
package app.ads2;

public final class ClickRequestCallback implements ClickResultListener {
}
