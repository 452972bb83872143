/*
 * Builds the lazy config info: on invocation it reads the current ad settings from the holder and
 * copies their type and version into a new ConfigInfo.
 */
package app.ads2;

public final class ConfigInfoFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ApplicationComponent applicationComponent;

    @Override
    public Object invoke() {
        AdConfigSettings settings = ((AdConfig) this.applicationComponent.getAdConfigHolder().get()).settings;
        return new ConfigInfo(settings.type, settings.version);
    }

    public ConfigInfoFactory(ApplicationComponent applicationComponent) {
        super(0);
        this.applicationComponent = applicationComponent;
    }
}
