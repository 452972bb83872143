// Stand-in for kotlinx-serialization-json's Json (see JsonConfiguration): a configuration and a
// serializers module; Default has the library's default settings.
package json;

public abstract class Json {
    /**
     * The serializers module is null here, unlike the library's EmptySerializersModule.
     */
    public static final Json Default = new JsonImpl(new JsonConfiguration(false, false, false, false, false, true,
            "    ", false, false, "type", false, true), null);

    public final JsonConfiguration configuration;
    public final Object serializersModule;

    protected Json(JsonConfiguration configuration, Object serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
