package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import androidx.palette.graphics.Palette;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import d9.h_2;

import kotlin.jvm.internal.Intrinsics;

import f9.ExtractorsFactory;

import fa.SubtitleDecoderFactory;

import app.paint.feed.DailyFragment;

import java.util.Map;
import java.util.Objects;

import r8.LogEventDropped;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import z8.PlaybackInfo;
import z8.Player;

/**
 * One callback object that implements many interfaces. kind picks the branch in methods shared
 * by several interfaces, and target holds the captured object, which each method casts to its own type.
 */
public final class s0_2 implements com.applovin.exoplayer2.l.p_2.a_2, OnLoadMoreListener, Palette.PaletteAsyncListener, v8.SQLiteEventStore.Function, ta.ListenerSet.Event, ExtractorsFactory, h_2.a_2, OnSuccessListener, OnCompleteListener, SuccessContinuation, WebViewCompat.WebMessageListener
{
    public final int kind;
    public final Object target;

    /**
     * kind must match the interface the instance is used through, or the casts of target fail with
     * ClassCastException.
     */
    public s0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore(RefreshLayout value)
    {
        DailyFragment fragment = (DailyFragment)this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(value, "it");
        fragment.loadDailyRecords();
    }

    /**
     * Kind 2: hands the captured (mainColor, primary) function the palette's dominant colour and
     * its vibrant colour, falling back to the dominant one.
     */
    @Override
    public void onGenerated(Palette palette)
    {
        kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2)this.target;
        int mainColor = palette.getDominantColor(0);
        function.invoke(mainColor, palette.getVibrantColor(mainColor));
    }

    @Override
    public Object apply(Object value)
    {
        v8.SQLiteEventStore store = (v8.SQLiteEventStore)this.target;
        Cursor cursor = (Cursor)value;
        l8.Encoding ignored = v8.SQLiteEventStore.PROTOBUF_ENCODING;
        Objects.requireNonNull(store);

        // Each row gives an int id in column 0 and a name in column 1, and every row is passed to
        // store.recordLogEventDropped as MESSAGE_TOO_OLD. An empty cursor makes no calls, and the result is always
        // null.
        while (cursor.moveToNext())
        {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordLogEventDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, name);
        }

        return null;
    }

    @Override
    public f9.Extractor[] createExtractors(Uri uri, Map map)
    {
        return this.createExtractors();
    }

    public f9.Extractor[] createExtractors()
    {
        z8.n0_2 format = (z8.n0_2)this.target;
        f9.Extractor[] extractors = new f9.Extractor[1];
        SubtitleDecoderFactory factory = SubtitleDecoderFactory.DEFAULT;
        // Exactly one extractor is returned: fa.SubtitleExtractor when the factory accepts the format, otherwise
        // da.l_2.b_2.
        extractors[0] = factory.supportsFormat(format) ? new fa.SubtitleExtractor(factory.createDecoder(format), format) : new da.l_2.b_2(format);
        return extractors;
    }

    @Override
    public void invoke(Object event)
    {
        // Kind 0 forwards to a_2.h. Any other kind treats target as PlaybackInfo and passes player.i.d to
        // listener.H.
        switch(this.kind)
        {
            case 0:
            {
                a_2.h((b_2.a_2) this.target, (b_2) event);
                return;
            }

            default:
            {
                PlaybackInfo player = (PlaybackInfo)this.target;
                Player.Listener listener = (Player.Listener) event;
                int ignored = z8.ExoPlayerImpl.e0;
                listener.H(player.i.d);
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task)
    {
        yd.WithinAppServiceConnection.BindRequest pending = (yd.WithinAppServiceConnection.BindRequest)this.target;
        int ignored = yd.h0_2.d;
        pending.finish();
    }

    @Override
    public void onSuccess(Object result)
    {
        switch(this.kind)
        {
            case 7:
            {
                FirebaseMessaging messaging = (FirebaseMessaging)this.target;
                yd.TopicsSubscriber subscriber = (yd.TopicsSubscriber)result;
                // Acts only when messaging.autoInit.isEnabled() holds and subscriber.store.getNextTopicOperation() is non-null. The
                // running flag is read while holding the subscriber's monitor, and syncWithDelaySeconds(0L) is called
                // only when the flag is false.
                if (messaging.autoInit.isEnabled() && subscriber.store.getNextTopicOperation() != null) {
                    boolean running = false;

                synchronized (subscriber) {
                        running = subscriber.syncScheduledOrRunning;
                    }

                    if (!running) {
                        subscriber.syncWithDelaySeconds(0L);
                    }
                }

                return;
            }

            default:
            {
                // Default kind: the result is handed unchanged to the captured function.
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1)this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
            }
        }
    }

    @Override
    public Task then(Object result)
    {
        oe.FirebaseRemoteConfig config = (oe.FirebaseRemoteConfig)this.target;
        Void unused = (Void)result;
        Task<pe.ConfigContainer> firstTask = config.fetchedConfigsCache.get();
        Task<pe.ConfigContainer> secondTask = config.activatedConfigsCache.get();
        // whenAllComplete waits for both tasks whether they succeed or fail. The continuation runs
        // on config.executor and gets both tasks so it can inspect each outcome.
        Task<?> allComplete = Tasks.whenAllComplete(new Task[] {firstTask, secondTask});
        return allComplete.continueWithTask(config.executor, new com.applovin.impl.mediation.debugger.ui.a.l_2(config, firstTask, secondTask));
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri uri, boolean mainFrame, JavaScriptReplyProxy reply) {
        ((WebViewBridgeInterface)this.target).onHandleInvocation(view, message, uri, mainFrame, reply);
    }
}
