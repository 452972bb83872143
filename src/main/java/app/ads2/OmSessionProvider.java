package app.ads2;

import functions.NoArgFunction;
import runtime.LambdaBase;

/**
 * Zero-argument function that builds a new OmSessionSetup each time it is invoked.
 */
public final class OmSessionProvider extends LambdaBase implements NoArgFunction
{
  public final AdDependencies configProvider;

  public final AdConfigSource adSessionInfo;

  public OmSessionProvider(AdDependencies dependencies, AdConfigSource adConfigSource)
  {
    // The 0 passed to LambdaBase matches the no-argument invoke.
    super(0);
    this.configProvider = dependencies;
    this.adSessionInfo = adConfigSource;
  }

  @Override
  public Object invoke()
  {
    // Nothing is cached, so every call queries both sources again.
    return new OmSessionSetup(
            configProvider.b(),
            adSessionInfo.f(),
            adSessionInfo.e(),
            adSessionInfo.g(),
            adSessionInfo.b(),
            adSessionInfo.m()
    );
  }
}
