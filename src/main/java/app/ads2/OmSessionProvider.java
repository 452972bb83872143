package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that builds a new OmSessionSetup each time it is invoked.
 */
public final class OmSessionProvider extends Lambda implements Function0
{
  public final AdDependencies configProvider;

  public final AdConfigSource adSessionInfo;

  public OmSessionProvider(AdDependencies dependencies, AdConfigSource adConfigSource)
  {
    // The 0 passed to Lambda matches the no-argument invoke.
    super(0);
    this.configProvider = dependencies;
    this.adSessionInfo = adConfigSource;
  }

  @Override
  public Object invoke()
  {
    // Nothing is cached, so every call queries both sources again.
    return new OmSessionSetup(
            configProvider.getBackgroundExecutor(),
            adSessionInfo.f(),
            adSessionInfo.e(),
            adSessionInfo.g(),
            adSessionInfo.b(),
            adSessionInfo.m()
    );
  }
}
