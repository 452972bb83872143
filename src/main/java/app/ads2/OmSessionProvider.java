/*
 * Supplies a no-argument function that, on each invoke, builds a new OmSessionSetup from the
 * background executor in the dependencies and five OM values read from the config source.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OmSessionProvider extends Lambda implements Function0
{
  public final AdDependencies dependencies;

  public final AdConfigSource configSource;

  public OmSessionProvider(AdDependencies dependencies, AdConfigSource adConfigSource)
  {
    // The 0 passed to Lambda matches the no-argument invoke.
    super(0);
    this.dependencies = dependencies;
    this.configSource = adConfigSource;
  }

  @Override
  public Object invoke()
  {
    // The config getters run on every invoke, so each setup reflects the config as it stands at
    // that moment.
    return new OmSessionSetup(
            dependencies.getBackgroundExecutor(),
            configSource.getOmSdkScript(),
            configSource.getOmPartner(),
            configSource.getOmSettings(),
            configSource.getOmReference(),
            configSource.getOmVerification()
    );
  }
}
