// Stand-in for kotlinx-serialization-json's JsonImpl (see JsonConfiguration).
package json;

public final class JsonImpl extends Json {
    public JsonImpl(JsonConfiguration configuration, Object serializersModule) {
        super(configuration, serializersModule);
    }
}
