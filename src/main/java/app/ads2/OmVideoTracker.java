/*
 * Runs one measurement session for a video ad and forwards playback events to it. startSession
 * calls createSession, which releases any previous SessionWrapper, builds a new one from the
 * session builder and the manager's partner, reference and config, then starts verification and
 * signals load. The notify methods share the resulting session field: each looks up a MediaSignal
 * on it and publishes the matching media event to the session's web view, catching and logging
 * failures inside a try. Quartile flags on the wrapper let each quartile be sent once until
 * notifyVideoStarted resets them. releaseObserver separately tears down the view impression
 * tracker.
 */
package app.ads2;

import android.view.ViewTreeObserver;

import app.billing.OmSdkActivation;
import events.AdEvents;
import kotlinx.coroutines.Job;
import logging.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;
import verification.OmVerificationSet;

import java.util.List;
import java.util.Objects;

public final class OmVideoTracker implements OmTracker
{
  public final OpenMeasurementManager manager;
  public final OpenMeasurementSessionBuilder sessionBuilder;
  /**
   * The current session, or null before any successful createSession and after a failed one; every
   * notify method treats null as having no tracker.
   */
  public SessionWrapper session;
  /**
   * Only read and cleared in this class, by releaseObserver.
   */
  public ViewImpressionTracker viewObserver;

  public OmVideoTracker(OpenMeasurementManager openMeasurementManager, OpenMeasurementSessionBuilder openMeasurementSessionBuilder)
  {
    Intrinsics.checkNotNullParameter(openMeasurementManager, "openMeasurementManager");
    Intrinsics.checkNotNullParameter(openMeasurementSessionBuilder, "openMeasurementSessionBuilder");
    this.manager = openMeasurementManager;
    this.sessionBuilder = openMeasurementSessionBuilder;
  }


  public void notifyVideoPaused()
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;

    // result stays null only when there is no session, so the warning below reports a missing
    // tracker and never a failed signal.
    Unit result = null;
    if (wrapper != null)
    {
      try
      {
        signal = wrapper.findSignal("signalMediaPause");
        if (signal != null)
        {
          // The session is validated before its handle is read, so whatever validation throws is
          // caught and logged below rather than reaching the caller.
          CoroutineUtils.validateSession((AdSession) signal.session);
          AdSessionHandle handle = ((AdSession) signal.session).handle;
          OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "pause", null);
        }

      }

      catch (Exception e)
      {
        com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
      }
      result = Unit.INSTANCE;
    }

    if (result == null)
    {
      Logger.w(OmNotifyTags.TAG, "onImpressionNotifyVideoPaused missing om tracker");
    }
  }

  public void notifyVolumeChanged(float adVolume)
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;
    Unit result = null;
    if (wrapper != null)
    {
      try
      {
        signal = wrapper.findSignal("signalMediaVolumeChange volume: " + adVolume);
        if (signal != null)
        {
          // Volume is passed through the signal's own volume method instead of a published event,
          // unlike pause or resume.
          signal.volume(adVolume);
        }
      }
      catch (Exception e)
      {
        com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
      }
      result = Unit.INSTANCE;
    }

    if (result == null)
    {
      Logger.w(OmNotifyTags.TAG, "onImpressionNotifyVolumeChanged missing om tracker");
    }
  }

  public void notifyVideoStarted(float duration, float volume)
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;
    Unit result = null;

    if (wrapper != null)
    {
      // Clearing the quartile flags lets a restarted video report its quartiles again;
      // completeSent is left as it is.
      wrapper.firstQuartileSent = false;
      wrapper.midpointSent = false;
      wrapper.thirdQuartileSent = false;
      try
      {
        signal = wrapper.findSignal("signalMediaStart duration: " + duration + " and volume " + volume);
        if (signal != null)
        {
          signal.start(duration, volume);
        }
      }
      catch (Exception e)
      {
        com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
      }
      result = Unit.INSTANCE;

    }

    if (result == null)
    {
      Logger.w(OmNotifyTags.TAG, "onImpressionNotifyVideoStarted missing om tracker");
    }
  }

  public void notifyStateChanged(PlayerState stateChange)
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;

    // Unlike most notify methods, a missing session is silent here. A null stateChange fails
    // inside the try when name() is called, so it is only logged.
    if (wrapper != null)
    {
      try
      {
        signal = wrapper.findSignal("signalMediaStateChange state: " + stateChange.name());
        if (signal != null)
        {
          signal.stateChange(stateChange);
        }
      }
      catch (Exception e)
      {
        com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
      }
    }
  }

  public void notifyBuffering(boolean isBuffering)
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;
    Unit result = null;
    if (wrapper != null)
    {
      // true publishes bufferStart and false publishes bufferFinish; each branch has its own try,
      // so a failure in one never blocks the other on a later call.
      if (isBuffering)
      {
        try
        {
          signal = wrapper.findSignal("signalMediaBufferStart");
          if (signal != null)
          {
            CoroutineUtils.validateSession((AdSession) signal.session);
            AdSessionHandle handle = ((AdSession) signal.session).handle;
            OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "bufferStart", null);
          }

        }
        catch (Exception e)
        {
          com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);

        }

      }
      else
      {
        try
        {
          signal = wrapper.findSignal("signalMediaBufferFinish");
          if (signal != null)
          {
            CoroutineUtils.validateSession((AdSession) signal.session);
            AdSessionHandle handle = ((AdSession) signal.session).handle;
            OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "bufferFinish", null);

          }

        }
        catch (Exception e)
        {
          com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
        }
      }
      result = Unit.INSTANCE;
    }

    if (result == null)
    {
      Logger.w(OmNotifyTags.TAG, "onImpressionNotifyVideoBuffer missing om tracker");
    }
  }

  public void notifyQuartile(int eventType)
  {
    androidx.activity.j_2.checkNotNull(eventType, "quartile");
    MediaSignal signal;
    SessionWrapper wrapper = this.session;

    // A missing session is silent here, with no warning logged.
    if (wrapper != null)
    {
      int[] quartileIndices = QuartileMap.quartileIndices;
      // quartile values are 1-based; zero is not a valid quartile
      if (eventType == 0)
      {
        // throw null raises a NullPointerException outside any try, so a zero eventType reaches
        // the caller.
        throw null;
      }
      // Example: eventType 2 reads quartileIndices[1], which QuartileMap sets to 2, so the
      // midpoint case runs. An index past the array's length throws
      // ArrayIndexOutOfBoundsException, which nothing here catches.
      switch (quartileIndices[eventType - 1])
      {
        case 1:
          try
          {
            if (!wrapper.firstQuartileSent)
            {
              signal = wrapper.findSignal("signalMediaFirstQuartile");
              if (signal != null)
              {
                CoroutineUtils.validateSession((AdSession) signal.session);
                AdSessionHandle handle = ((AdSession) signal.session).handle;
                OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "firstQuartile", null);
              }
              // The flag is set even when findSignal returns null, so a missing signal is not
              // retried; an exception before this line leaves it false and the next call tries
              // again.
              wrapper.firstQuartileSent = true;
            }
          }
          catch (Exception e)
          {
            com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
          }
          break;
        case 2:
          try
          {
            if (!wrapper.midpointSent)
            {
              signal = wrapper.findSignal("signalMediaMidpoint");
              if (signal != null)
              {
                CoroutineUtils.validateSession((AdSession) signal.session);
                AdSessionHandle handle = ((AdSession) signal.session).handle;
                OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "midpoint", null);
              }
              wrapper.midpointSent = true;
            }
          }
          catch (Exception e)
          {
            com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
          }
          break;
        case 3:
          try
          {
            if (!wrapper.thirdQuartileSent)
            {
              signal = wrapper.findSignal("signalMediaThirdQuartile");
              if (signal != null)
              {
                CoroutineUtils.validateSession((AdSession) signal.session);
                AdSessionHandle handle = ((AdSession) signal.session).handle;
                OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "thirdQuartile", null);
              }
              wrapper.thirdQuartileSent = true;
            }
          }
          catch (Exception e)
          {
            com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
          }
          break;
        default:
          break;
      }
    }
  }

  public void startSession(int mtype, AdWebView webview, List verificationScriptResourcesList)
  {
    androidx.activity.j_2.checkNotNull(mtype, "mtype");
    Intrinsics.checkNotNullParameter(webview, "webview");
    Intrinsics.checkNotNullParameter(verificationScriptResourcesList, "verificationScriptResourcesList");

    try
    {
      // Any exception from createSession, including one from activation or from releasing the old
      // session, is logged here instead of thrown.
      this.createSession(mtype, webview, verificationScriptResourcesList);
    }

    catch (Exception e)
    {
      String msg = "OMSDK Session error: " + e;
      Intrinsics.checkNotNullParameter(msg, "msg");
      Logger.error(OmStartTags.TAG, msg);

    }
  }

  public final void createSession(int mtype, AdWebView webView, List verificationScriptResourcesList) throws Exception
  {
    // Activation runs first; if it throws, the old session is kept and nothing is released.
    this.manager.ensureActivated();

    if (this.session != null)
    {
      SessionWrapper wrapper = this.session;
      if (wrapper != null)
      {
        wrapper.release();
      }
    }

    // Clearing the field before building means a failed build leaves no session, so later notify
    // calls only warn or do nothing.
    this.session = null;
    OpenMeasurementSessionBuilder builderRef = this.sessionBuilder;
    ValuePair partner = this.manager.getPartner();
    String customReference = this.manager.getCustomReference();
    AdConfig adConfig2 = this.manager.adConfigRef.get();

    AdConfigSettings settings = null;
    // enabled stays false when the config or its settings is absent, and that value is passed to
    // buildContext.
    boolean enabled = false;

    if (adConfig2 != null)
    {
      settings = adConfig2.settings;
    }
    if (settings != null)
    {
      enabled = settings.enabled;
    }

    Objects.requireNonNull(builderRef);
    Intrinsics.checkNotNullParameter(webView, "webView");
    androidx.activity.j_2.checkNotNull(mtype, "mtype");
    Intrinsics.checkNotNullParameter(verificationScriptResourcesList, "verificationScriptResourcesList");


    OpenMeasurementSessionBuilder.SessionBundle bundle = null;
    try
    {
      // Configure the session

      ImpressionConfig impressionConfig = builderRef.buildImpression(mtype);
      WebViewSession webViewSession = builderRef.buildContext(partner, customReference, verificationScriptResourcesList, enabled, mtype, webView);

      // This IllegalStateException is caught by the catch below like any other builder failure,
      // leaving bundle null and the method with no session to start.
      if (!OmSdkActivation.instance.active)
      {
        throw new IllegalStateException("Method called before OM SDK activation");
      }
      else
      {
        CoroutineUtils.requireNonNull(impressionConfig, "AdSessionConfiguration is null");
        CoroutineUtils.requireNonNull(webViewSession, "AdSessionContext is null");
        AdSession adSession = new AdSession(impressionConfig, webViewSession);
        // The web view must be attached before AdEvents and the verification set are created from
        // this session.
        adSession.attachWebView(webView);
        bundle = new OpenMeasurementSessionBuilder.SessionBundle(
                adSession,
                AdEvents.create(adSession),
                builderRef.buildVerification(mtype, adSession));
      }
    }
    catch (Exception e)
    {
      com.applovin.exoplayer2.logging.ErrorLogger.log("OMSDK create session exception: ", e, WebViewBridgeLogTag.TAG);
    }

    if (bundle != null)
    {
      // The wrapper is created only from a complete bundle; with no bundle, session stays null and
      // the start and load steps below are skipped.
      this.session = new SessionWrapper(bundle, this.manager.getSessionConfig());
    }

    SessionWrapper wrapper = this.session;

    if (wrapper != null)
    {
      // Verification is started before the loaded event is sent; with omEnabled false both steps
      // are skipped and only a debug line is logged for each.
      if (!wrapper.omEnabled)
      {
        Logger.d(OmStartTags.TAG, "OMSDK start session OM is disabled by the cb config!");

      }
      else
      {
        try
        {
          OmVerificationSet verification = wrapper.bundle.verificationSet;
          if (verification != null)
          {
            // Any exception from starting verification is logged alone and does not stop the
            // loaded event below.
            verification.start();
          }
        }
        catch (Exception e)
        {
          com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
        }
      }
      if (!wrapper.omEnabled)
      {
        Logger.d(OmStartTags.TAG, "OMSDK signal load OM is disabled by the cb config!");

      }
      else
      {
        try
        {
          AdEvents adEvents = wrapper.bundle.adEvents;
          if (adEvents != null)
          {
            adEvents.loaded();
          }
        }
        catch (Exception e)
        {
          com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);
        }
      }
    }
  }

  public void notifyVideoComplete()
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;
    Unit result = null;
    if (wrapper != null)
    {
      try
      {
        signal = wrapper.findSignal("signalMediaComplete");
        if (signal != null)
        {
          CoroutineUtils.validateSession((AdSession) signal.session);
          AdSessionHandle handle = ((AdSession) signal.session).handle;
          OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "complete", null);
        }
        // completeSent is set even when no signal is found, but stays false when publishing
        // throws.
        wrapper.completeSent = true;
      }
      catch (Exception e)
      {

        com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);

      }

      result = Unit.INSTANCE;
    }

    if (result == null)
    {
      Logger.w(OmNotifyTags.TAG, "onImpressionNotifyVideoComplete missing om tracker");
    }
  }

  public void notifyVideoResumed()
  {
    MediaSignal signal;
    SessionWrapper wrapper = this.session;
    Unit result = null;
    if (wrapper != null)
    {
      try
      {
        signal = wrapper.findSignal("signalMediaResume");

        if (signal != null)
        {
          CoroutineUtils.validateSession((AdSession) signal.session);
          AdSessionHandle handle = ((AdSession) signal.session).handle;
          OmidBridge.INSTANCE.publishMediaEvent(handle.getWebView(), "resume", null);
        }
      }
      catch (Exception e)
      {

        com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmStartTags.TAG);

      }

      result = Unit.INSTANCE;
    }
    if (result == null)
    {
      Logger.w(OmNotifyTags.TAG, "onImpressionNotifyVideoResumed missing om tracker");
    }
  }

  /**
   * Cancels the observer's job, detaches its pre-draw listener and drops its view references, then
   * nulls the field; with no observer it only nulls the field, so repeated calls are harmless.
   */
  public final void releaseObserver()
  {
    ViewImpressionTracker observer = this.viewObserver;
    if (observer != null)
    {
      // cancel the tracking job and detach the pre-draw listener
      Job job = observer.trackingJob;
      if (job != null)
      {
        job.cancel(null);
      }
      observer.trackingJob = null;
      ViewTreeObserver treeObserver = observer.viewTreeObserverRef.get();
      // Android throws IllegalStateException when a listener is removed from a ViewTreeObserver
      // that is no longer alive, hence the isAlive check; an emptied reference returns null and
      // skips removal.
      if (treeObserver != null && treeObserver.isAlive())
      {
        treeObserver.removeOnPreDrawListener(observer.preDrawListener);
      }
      // Clearing the reference and the view lets this tracker hold neither after release, even if
      // the observer object is kept elsewhere.
      observer.viewTreeObserverRef.clear();
      observer.adView = null;
    }
    this.viewObserver = null;
  }

  // Maps quartile values to the switch cases in notifyQuartile
  public static final class QuartileMap
  {
    public static final int[] quartileIndices;

    static
    {
      // The array is sized from the length of the array returned by that call, and only its first
      // three slots are set, to 1, 2 and 3. So eventType 1, 2 and 3 select the first quartile,
      // midpoint and third quartile cases, and any later slot holds 0 and takes the default case.
      int[] realIndices = new int[com.google.android.gms.internal.ads.a_2.a().length];

      try
      {
        realIndices[0] = 1;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
        realIndices[1] = 2;
      }
      catch (NoSuchFieldError ignored)
      {
      }

      try
      {
        realIndices[2] = 3;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      quartileIndices = realIndices;
    }
  }
}
