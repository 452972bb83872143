// Stand-in for kotlinx-serialization-json's JsonBuilder (see JsonConfiguration): settings copied
// from a Json, changed by the builder action.
package json;

public final class JsonBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public boolean explicitNulls;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
    public String classDiscriminator;
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames;
    public Object serializersModule;

    public JsonBuilder(Json json) {
        JsonConfiguration configuration = json.configuration;
        encodeDefaults = configuration.encodeDefaults;
        ignoreUnknownKeys = configuration.ignoreUnknownKeys;
        isLenient = configuration.isLenient;
        allowStructuredMapKeys = configuration.allowStructuredMapKeys;
        prettyPrint = configuration.prettyPrint;
        explicitNulls = configuration.explicitNulls;
        prettyPrintIndent = configuration.prettyPrintIndent;
        coerceInputValues = configuration.coerceInputValues;
        useArrayPolymorphism = configuration.useArrayPolymorphism;
        classDiscriminator = configuration.classDiscriminator;
        allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues;
        useAlternativeNames = configuration.useAlternativeNames;
        serializersModule = json.serializersModule;
    }
}
