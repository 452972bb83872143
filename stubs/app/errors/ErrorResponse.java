// Stand-in for the Chartboost SDK (9.4.1, not served): an error answer of a network request.
package app.errors;

public class ErrorResponse {
    public final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }
}
