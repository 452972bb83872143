/*
 * Implements seven callback interfaces on one object, and each method casts target to the type it
 * needs. An instance therefore works only through the interface that matches what it was built
 * with. The methods relay an analytics event to a proxy's receiver, add a loaded category list to
 * a fragment, post a gzip-compressed JSON request over HTTP and read back a wait time, forward
 * playback state to a player listener, report ad revenue, finish activating fetched remote config,
 * and pass an app-set id to its holder.
 */
package app.paint.feed;

import android.os.Bundle;
import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.facebook.internal.AdRevenueReporter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads.AppOpenAdWrapper;
import appset.AppSetHolder;
import kotlin.jvm.internal.Intrinsics;
import z8.PlaybackInfo;
import z8.Player;

public final class ResultCallback implements androidx.lifecycle.Observer, ta.ListenerSet.Event, ca.Retries.Function, wc.AnalyticsEventReceiver, Continuation,
        OnPaidEventListener, OnSuccessListener {
    public final Object target;

    public ResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        ((uc.AnalyticsDeferredProxy) this.target).eventReceiver.onEvent(str, bundle);
    }

    @Override
    public void onChanged(Object obj) {
        CategoryListFragment fragment = (CategoryListFragment) this.target;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean empty = true;
        // A null or empty list leaves the fragment untouched. Otherwise the rows are appended and
        // an AdPlaceholder is inserted at index 1. That insert needs at least one item, which the
        // non-empty append guarantees. For example, an empty items list plus [a, b, c] becomes [a,
        // ad, b, c].
        if (!(list == null || list.isEmpty())) {
            empty = false;
        }
        if (!empty) {
            fragment.items.addAll(list);
            fragment.items.add(1, new AdPlaceholder());
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public Object apply(Object obj) throws IOException {
        m8.CctTransportBackend backend = (m8.CctTransportBackend) this.target;
        m8.CctTransportBackend.HttpRequest request = (m8.CctTransportBackend.HttpRequest) obj;
        Objects.requireNonNull(backend);
        s8.Logging.info("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend. Redirects are not followed here; they are handed back to the caller below.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is added only when the request carries a key. With no key, the
        // request is sent without that header.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Writing the body is the first step that needs the connection. ConnectException and
        // UnknownHostException are caught before the wider IOException, so failing to reach the
        // host maps to 500. Any other encoding or I/O failure maps to 400. Both return no redirect
        // and a zero wait.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            ((nd.DataEncoder) backend.dataEncoder).encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            s8.Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new m8.CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (ld.EncodingException | IOException e) {
            s8.Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new m8.CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        s8.Logging.info("CctTransportBackend", "Status Code: %d", responseCode);
        s8.Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        s8.Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Status 301, 302 or 307 returns the Location header as the redirect URL with zero wait.
        // Any other non-200 code returns just that code.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = httpURLConnection.getHeaderField("Location");
            return new m8.CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            return new m8.CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the server labels it gzip. It is then parsed as JSON,
        // and its nextRequestWaitMillis becomes the response's third value.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            long parsedValue = ((n8.LogResponse) n8.LogResponseParser.fromJson(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
            return new m8.CctTransportBackend.HttpResponse(responseCode, null, parsedValue);
        }
    }

    @Override
    public void invoke(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        Player.Listener listener = (Player.Listener) obj;
        listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState);
    }

    @Override
    public void onPaidEvent(AdValue it) {
        AppOpenAdWrapper wrapper = (AppOpenAdWrapper) this.target;
        Intrinsics.checkNotNullParameter(wrapper, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Revenue is logged to Firebase first and then to AppsFlyer. AppsFlyer also receives the
        // mediation adapter class name when both the ad and its response info exist, or null
        // otherwise.
        AdRevenueReporter.logFirebaseImpression(wrapper, it);
        AppOpenAd appOpenAd = wrapper.appOpenAd;
        String adapterClassName = null;
        ResponseInfo responseInfo = appOpenAd != null ? appOpenAd.getResponseInfo() : null;
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        }
        AdRevenueReporter.logAppsFlyerRevenue(wrapper, adapterClassName, AppsFlyerAdNetworkEventType.APP_OPEN, it);
    }

    @Override
    public Object then(Task task) {
        oe.FirebaseRemoteConfig remoteConfig = (oe.FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(remoteConfig);
        boolean activated = false;
        // Only a successful task activates. The fetched cache is reset to an empty result and its
        // stored file is deleted, each under its own lock. The method then returns true even if
        // the result is null or ABT parsing fails. A failed task returns false and changes
        // nothing.
        if (task.isSuccessful()) {
            pe.ConfigCacheClient cache = remoteConfig.fetchedConfigsCache;
            synchronized (cache) {
                cache.cachedContainerTask = Tasks.forResult(null);
            }
            pe.ConfigStorageClient storage = cache.storageClient;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            if (task.getResult() != null) {
                JSONArray jSONArray = ((pe.ConfigContainer) task.getResult()).abtExperiments;
                // Experiments are replaced only when an ABT component is present. A JSON parse
                // error is logged as an error and an ABT failure as a warning; neither stops
                // activation.
                if (remoteConfig.firebaseAbt != null) {
                    try {
                        List<Map<String, String>> experiments = oe.FirebaseRemoteConfig.toExperimentsList(jSONArray);
                        remoteConfig.firebaseAbt.replaceAllExperiments(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (oc.AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    @Override
    public void onSuccess(Object obj) {
        AppSetHolder.onAppSetIdInfo((AppSetHolder) this.target, (AppSetIdInfo) obj);
    }
}
