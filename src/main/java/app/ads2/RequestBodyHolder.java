package app.ads2;

/** Keeps only the request body builder; the other arguments are accepted but not stored. */
public final class RequestBodyHolder {
    /**
     * May be null; the constructor stores the argument unchecked.
     */
    public final RequestBodyBuilder requestBodyBuilder;

    public RequestBodyHolder(VastActivity sdkInitializer, NetworkService networkService, RequestBodyBuilder requestBodyBuilder) {
        this.requestBodyBuilder = requestBodyBuilder;
    }
}
