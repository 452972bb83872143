/*
 * Implements several single-method callback interfaces in one class, so each shared instance can
 * be handed to whichever of them a caller expects: a listener invoker, two bundle restorers, two
 * extractor factories and a cursor function. Only the two bundle restorers read kind, which is
 * fixed at construction and picks the type they rebuild.
 */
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

import ta.d_2;
import ta.j0_2;

import z8.Bundleable;
import z8.x1_2;

/**
 * Stateless shared instances that differ only in kind. No shared instance exists for kind 6.
 */
public final class v0_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, l_2, v8.SQLiteEventStore.Function, Bundleable.Creator {
    /**
     * Kind 11 has a branch in fromBundle_2 but no constant here, so it can only be reached through
     * the constructor.
     */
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

    /**
     * fromBundle uses 1, 2 and 4 and treats every other value as VideoSize, while fromBundle_2
     * uses 8 to 11 and treats every other value as ua.p_2.
     */
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value)
    {
        Cursor cursor = (Cursor)value;
        l8.Encoding ignored = v8.SQLiteEventStore.PROTOBUF_ENCODING;

        // The cursor starts before its first row, so this step moves to the first row, and an
        // empty result returns null instead of throwing.
        if (!cursor.moveToNext())
        {
            return null;
        }

        // Only column 0 of the first row is read, boxed as a Long, and any further rows are left
        // unread.
        return cursor.getLong(0);
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle)
    {
        switch (this.kind)
        {
            case 8:
            {
                // Rebuilds a z8.n0_2 field by field through its builder, using the matching field
                // of the shared instance K as the default for every key that has one.
                z8.n0_2 ignoredDefaults = z8.n0_2.K;
                z8.n0_2.b_2 builder = new z8.n0_2.b_2();
                if (bundle != null)
                {
                    // The bundle needs a class loader that can create the parcelable types read
                    // below, such as s9.Metadata and e9.d_2.
                    ClassLoader classLoader = d_2.class.getClassLoader();
                    int ignored = j0_2.a_5;
                    bundle.setClassLoader(classLoader);
                }

                String value = bundle.getString(z8.n0_2.L);
                z8.n0_2 defaults = z8.n0_2.K;
                // Strings and the Metadata parcelable pass through z8.n0_2.b together with the
                // default from K instead of being assigned directly.
                builder.a = z8.n0_2.b(value, defaults.c);
                builder.b = z8.n0_2.b(bundle.getString(z8.n0_2.M), defaults.d);
                builder.c = z8.n0_2.b(bundle.getString(z8.n0_2.N), defaults.e);
                builder.d = bundle.getInt(z8.n0_2.O, defaults.f);
                builder.e = bundle.getInt(z8.n0_2.P, defaults.g);
                builder.f = bundle.getInt(z8.n0_2.Q, defaults.h);
                builder.g = bundle.getInt(z8.n0_2.R, defaults.i);
                builder.h = z8.n0_2.b(bundle.getString(z8.n0_2.S), defaults.k);
                builder.i = z8.n0_2.b((s9.Metadata) bundle.getParcelable(z8.n0_2.T), defaults.l);
                builder.j = z8.n0_2.b(bundle.getString(z8.n0_2.U), defaults.m);
                builder.k = z8.n0_2.b(bundle.getString(z8.n0_2.V), defaults.n);
                builder.l = bundle.getInt(z8.n0_2.W, defaults.o);
                // Example: if keys d(0) and d(1) hold arrays and d(2) is absent, the list gets two
                // entries, and an array stored under d(3) would then never be read.
                ArrayList byteArrays = new ArrayList();
                // Byte arrays are stored under indexed keys until the first missing one.
                for (int index = 0; ; index++)
                {
                    byte[] data = bundle.getByteArray(z8.n0_2.d(index));

                    if (data == null)
                    {
                        break;
                    }

                    byteArrays.add(data);
                }

                builder.m = byteArrays;
                // This parcelable and the byte array read further down take no default from K, so
                // they stay null when their key is absent.
                builder.n = (e9.d_2) bundle.getParcelable(z8.n0_2.Y);
                String key = z8.n0_2.Z;
                z8.n0_2 sameDefaults = z8.n0_2.K;
                builder.o = bundle.getLong(key, sameDefaults.r);
                builder.p = bundle.getInt(z8.n0_2.a0, sameDefaults.s);
                builder.q = bundle.getInt(z8.n0_2.b0, sameDefaults.t);
                builder.r = bundle.getFloat(z8.n0_2.c0, sameDefaults.u);
                builder.s = bundle.getInt(z8.n0_2.d0, sameDefaults.v);
                builder.t = bundle.getFloat(z8.n0_2.e0, sameDefaults.w);
                builder.u = bundle.getByteArray(z8.n0_2.f0);
                builder.v = bundle.getInt(z8.n0_2.g0, sameDefaults.y);
                // The nested bundle is restored through ua.b_2.l only when it is present;
                // otherwise builder.w keeps whatever value the builder started with.
                Bundle nested = bundle.getBundle(z8.n0_2.h0);
                if (nested != null)
                {
                    builder.w = (ua.b_2) ((com.applovin.exoplayer2.q0_2) ua.b_2.l).fromBundle_2(nested);
                }

                builder.x = bundle.getInt(z8.n0_2.i0, sameDefaults.A);
                builder.y = bundle.getInt(z8.n0_2.j0, sameDefaults.B);
                builder.z = bundle.getInt(z8.n0_2.k0, sameDefaults.C);
                builder.A = bundle.getInt(z8.n0_2.l0, sameDefaults.D);
                builder.B = bundle.getInt(z8.n0_2.m0, sameDefaults.E);
                builder.C = bundle.getInt(z8.n0_2.n0, sameDefaults.F);
                builder.D = bundle.getInt(z8.n0_2.p0, sameDefaults.G);
                builder.E = bundle.getInt(z8.n0_2.q0, sameDefaults.H);
                builder.F = bundle.getInt(z8.n0_2.o0, sameDefaults.I);
                return builder.a();
            }

            case 9:
            {
                // Rebuilds an x1_2.d_2 from its bundle, and a missing item bundle falls back to
                // the shared s0_2.i.
                Bundle itemBundle = bundle.getBundle(x1_2.d_2.w);
                z8.s0_2 item = itemBundle != null
                        ? (z8.s0_2) ((com.applovin.exoplayer2.q0_2) z8.s0_2.o).fromBundle_2(itemBundle) : z8.s0_2.i;
                // These three times and fifthTime default to -9223372036854775807, one above
                // Long.MIN_VALUE, while fourthTime and offset default to 0.
                long firstTime = bundle.getLong(x1_2.d_2.x, -9223372036854775807L);
                long secondTime = bundle.getLong(x1_2.d_2.y, -9223372036854775807L);
                long thirdTime = bundle.getLong(x1_2.d_2.z, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(x1_2.d_2.A, false);
                boolean secondFlag = bundle.getBoolean(x1_2.d_2.B, false);
                Bundle configBundle = bundle.getBundle(x1_2.d_2.C);
                z8.s0_2.g_2 config = configBundle != null ? (z8.s0_2.g_2) ((y_2) z8.s0_2.g_2.n).fromBundle_2(configBundle) : null;
                boolean extraFlag = bundle.getBoolean(x1_2.d_2.D, false);
                long fourthTime = bundle.getLong(x1_2.d_2.E, 0L);
                long fifthTime = bundle.getLong(x1_2.d_2.F, -9223372036854775807L);
                int firstIndex = bundle.getInt(x1_2.d_2.G, 0);
                int lastIndex = bundle.getInt(x1_2.d_2.H, 0);
                long offset = bundle.getLong(x1_2.d_2.I, 0L);
                x1_2.d_2 window = new x1_2.d_2();
                // All restored values go through c in one call, with x1_2.d_2.u and a null as its
                // first two arguments.
                window.c(x1_2.d_2.u, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config, fourthTime, fifthTime, firstIndex, lastIndex, offset);
                // extraFlag is not a parameter of c, so it is set on the window afterwards.
                window.n = extraFlag;
                return window;
            }

            case 10:
            {
                // A missing list yields an empty da.p0_2; otherwise every bundle in it is
                // converted by the creator da.o0_2.j and the results are copied into an array.
                ArrayList bundles = bundle.getParcelableArrayList(da.p0_2.g);

                if (bundles == null)
                {
                    return new da.p0_2();
                }

                return new da.p0_2((da.o0_2[]) d_2.a(da.o0_2.j, bundles).toArray(new da.o0_2[0]));
            }

            case 11:
            {
                pa.p_2 ignoredDefaults = pa.p_2.C;
                // The builder reads the bundle itself, so this branch only wraps the builder in a
                // new pa.p_2.
                pa.p_2.a_2 builder = new pa.p_2.a_2(bundle);
                return new pa.p_2(builder);
            }

            default:
            {
                // Any kind not listed above lands here: the three ints default to 0 and the float
                // to 1.0, so an empty bundle gives ua.p_2(0, 0, 0, 1.0).
                int firstValue = bundle.getInt(ua.p_2.h, 0);
                int secondValue = bundle.getInt(ua.p_2.i, 0);
                int thirdValue = bundle.getInt(ua.p_2.j, 0);
                float floatValue = bundle.getFloat(ua.p_2.k, 1.0F);
                return new ua.p_2(firstValue, secondValue, thirdValue, floatValue);
            }
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors(Uri uri, Map map)
    {
        return com.applovin.exoplayer2.e.b0.createExtractors(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors()
    {
        return e_2.createExtractors();
    }

    @Override
    public g_2 fromBundle(Bundle bundle)
    {
        // Kinds 1, 2 and 4 pick their own types, and any other kind, including 0 and 3, restores a
        // VideoSize.
        switch (this.kind)
        {
            case 1:
            {
                return ax.fromBundle(bundle);
            }

            case 2:
            {
                return ba_2.c_2.fromBundle(bundle);
            }

            case 4:
            {
                return com.applovin.exoplayer2.h.a.a_2.fromBundle(bundle);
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
        // Forwards the listener, cast to b_2, and the flags to a_2.i0 unchanged, and kind plays no
        // part.
        a_2.i0((b_2) listener, flags);
    }
}
