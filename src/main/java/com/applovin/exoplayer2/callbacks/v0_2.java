package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.d.y_2;
import com.applovin.exoplayer2.e.i.e_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.events.VideoSize;

import java.util.ArrayList;
import java.util.Map;

import ta.BundleableUtil;

import z8.Bundleable;
import z8.Timeline;

/**
 * Stateless shared instances that differ only in kind. No shared instance exists for kind 6.
 */
public final class v0_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, l_2, v8.SQLiteEventStore.Function, Bundleable.Creator {
    public static final v0_2 d = new v0_2(0);
    public static final v0_2 e = new v0_2(1);
    public static final v0_2 f = new v0_2(2);
    public static final v0_2 g = new v0_2(3);
    public static final v0_2 h = new v0_2(4);
    public static final v0_2 i = new v0_2(5);
    public static final v0_2 j = new v0_2(7);
    public static final v0_2 k = new v0_2(8);
    public static final v0_2 l = new v0_2(9);
    public static final v0_2 m = new v0_2(10);

    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value)
    {
        Cursor cursor = (Cursor)value;

        // Returns the long in column 0 of the first row, or null when there are no rows. Later
        // rows are ignored.
        if (!cursor.moveToNext())
        {
            return null;
        }

        return cursor.getLong(0);
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle)
    {
        // Kind 8 builds z8.Format, 9 builds Timeline.Window, 10 builds da.TrackGroupArray and 11
        // builds pa.TrackSelectionParameters. Every other kind builds ua.VideoSize.
        switch (this.kind)
        {
            case 8:
            {
                z8.Format.Builder builder = new z8.Format.Builder();
                if (bundle != null)
                {
                    // The bundle needs a class loader that can create the parcelable types read
                    // below, such as s9.Metadata and e9.DrmInitData.
                    ClassLoader classLoader = BundleableUtil.class.getClassLoader();
                    bundle.setClassLoader(classLoader);
                }

                String value = bundle.getString(z8.Format.L);
                z8.Format defaults = z8.Format.DEFAULT;
                // Each absent string, int, long or float key falls back to the matching field of
                // the shared DEFAULT.
                builder.a = z8.Format.defaultIfNull(value, defaults.c);
                builder.b = z8.Format.defaultIfNull(bundle.getString(z8.Format.M), defaults.d);
                builder.c = z8.Format.defaultIfNull(bundle.getString(z8.Format.N), defaults.e);
                builder.d = bundle.getInt(z8.Format.O, defaults.f);
                builder.e = bundle.getInt(z8.Format.P, defaults.g);
                builder.f = bundle.getInt(z8.Format.Q, defaults.h);
                builder.g = bundle.getInt(z8.Format.R, defaults.i);
                builder.h = z8.Format.defaultIfNull(bundle.getString(z8.Format.S), defaults.k);
                builder.i = z8.Format.defaultIfNull((s9.Metadata) bundle.getParcelable(z8.Format.T), defaults.l);
                builder.j = z8.Format.defaultIfNull(bundle.getString(z8.Format.U), defaults.m);
                builder.k = z8.Format.defaultIfNull(bundle.getString(z8.Format.V), defaults.n);
                builder.l = bundle.getInt(z8.Format.W, defaults.o);
                ArrayList byteArrays = new ArrayList();
                // Byte arrays are stored under indexed keys until the first missing one.
                for (int index = 0; ; index++)
                {
                    // A gap ends the list, so entries stored after it are dropped. With none
                    // stored, m is an empty list, not null.
                    byte[] data = bundle.getByteArray(z8.Format.keyForInitializationData(index));

                    if (data == null)
                    {
                        break;
                    }

                    byteArrays.add(data);
                }

                builder.m = byteArrays;
                builder.n = (e9.DrmInitData) bundle.getParcelable(z8.Format.Y);
                String key = z8.Format.Z;
                z8.Format sameDefaults = z8.Format.DEFAULT;
                builder.o = bundle.getLong(key, sameDefaults.r);
                builder.p = bundle.getInt(z8.Format.a0, sameDefaults.s);
                builder.q = bundle.getInt(z8.Format.b0, sameDefaults.t);
                builder.r = bundle.getFloat(z8.Format.c0, sameDefaults.u);
                builder.s = bundle.getInt(z8.Format.d0, sameDefaults.v);
                builder.t = bundle.getFloat(z8.Format.e0, sameDefaults.w);
                // This key has no default, so u stays null when it is absent.
                builder.u = bundle.getByteArray(z8.Format.f0);
                builder.v = bundle.getInt(z8.Format.g0, sameDefaults.y);
                Bundle nested = bundle.getBundle(z8.Format.h0);
                // w is set only when the nested bundle exists. Otherwise the builder keeps its own
                // value.
                if (nested != null)
                {
                    builder.w = (ua.ColorInfo) ((com.applovin.exoplayer2.q0_2) ua.ColorInfo.l).fromBundle_2(nested);
                }

                builder.x = bundle.getInt(z8.Format.i0, sameDefaults.A);
                builder.y = bundle.getInt(z8.Format.j0, sameDefaults.B);
                builder.z = bundle.getInt(z8.Format.k0, sameDefaults.C);
                builder.A = bundle.getInt(z8.Format.l0, sameDefaults.D);
                builder.B = bundle.getInt(z8.Format.m0, sameDefaults.E);
                builder.C = bundle.getInt(z8.Format.n0, sameDefaults.F);
                builder.D = bundle.getInt(z8.Format.p0, sameDefaults.G);
                builder.E = bundle.getInt(z8.Format.q0, sameDefaults.H);
                builder.F = bundle.getInt(z8.Format.o0, sameDefaults.I);
                return builder.build();
            }

            case 9:
            {
                Bundle itemBundle = bundle.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
                // A missing item bundle falls back to z8.MediaItem.EMPTY, and a missing config stays
                // null.
                z8.MediaItem item = itemBundle != null
                        ? (z8.MediaItem) ((com.applovin.exoplayer2.q0_2) z8.MediaItem.o).fromBundle_2(itemBundle) : z8.MediaItem.EMPTY;
                long firstTime = bundle.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                long secondTime = bundle.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
                long thirdTime = bundle.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
                boolean secondFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
                Bundle configBundle = bundle.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
                z8.MediaItem.LiveConfiguration config = configBundle != null ? (z8.MediaItem.LiveConfiguration) ((y_2) z8.MediaItem.LiveConfiguration.n).fromBundle_2(configBundle) : null;
                boolean extraFlag = bundle.getBoolean(Timeline.Window.D, false);
                long fourthTime = bundle.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
                long fifthTime = bundle.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
                int firstIndex = bundle.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
                int lastIndex = bundle.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
                long offset = bundle.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);
                Timeline.Window window = new Timeline.Window();
                // The first argument is always the shared Timeline.Window.SINGLE_WINDOW_UID and is not
                // read from the bundle. extraFlag is not passed to set and is assigned afterwards.
                window.set(Timeline.Window.SINGLE_WINDOW_UID, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config, fourthTime, fifthTime, firstIndex, lastIndex, offset);
                window.n = extraFlag;
                return window;
            }

            case 10:
            {
                ArrayList bundles = bundle.getParcelableArrayList(da.TrackGroupArray.FIELD_TRACK_GROUPS);

                // A missing list gives an empty group. Otherwise each bundle is converted with
                // da.TrackGroup.CREATOR.
                if (bundles == null)
                {
                    return new da.TrackGroupArray();
                }

                return new da.TrackGroupArray((da.TrackGroup[]) BundleableUtil.fromBundleList(da.TrackGroup.CREATOR, bundles).toArray(new da.TrackGroup[0]));
            }

            case 11:
            {
                pa.TrackSelectionParameters.Builder builder = new pa.TrackSelectionParameters.Builder(bundle);
                return new pa.TrackSelectionParameters(builder);
            }

            default:
            {
                // Missing ints default to 0 and the float to 1.0F.
                int firstValue = bundle.getInt(ua.VideoSize.FIELD_WIDTH, 0);
                int secondValue = bundle.getInt(ua.VideoSize.FIELD_HEIGHT, 0);
                int thirdValue = bundle.getInt(ua.VideoSize.FIELD_ROTATION_DEGREES, 0);
                float floatValue = bundle.getFloat(ua.VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, 1.0F);
                return new ua.VideoSize(firstValue, secondValue, thirdValue, floatValue);
            }
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map)
    {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors()
    {
        return e_2.b();
    }

    @Override
    public g_2 fromBundle(Bundle bundle)
    {
        // Kind 1 uses ax, 2 uses ba_2.c_2, 4 uses the h.a.a_2 parser, and all other kinds use o_2.
        switch (this.kind)
        {
            case 1:
            {
                return ax.c(bundle);
            }

            case 2:
            {
                return ba_2.c_2.b(bundle);
            }

            case 4:
            {
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            }

            default:
            {
                return VideoSize.fromBundle(bundle);
            }
        }
    }

    @Override
    public void invoke(Object listener, m_2 flags)
    {
        a_2.i0((b_2) listener, flags);
    }
}
