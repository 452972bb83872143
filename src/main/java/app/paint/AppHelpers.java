/*
 * Bundles unrelated helpers. The static methods read types out of Kotlin metadata protobufs,
 * canonicalize host names and IPv6 literals, build a validated JSON instance, pick random ints in
 * inclusive ranges, manage plain object arrays and create a per-ViewModel coroutine scope. The
 * instance methods make the class a capability provider that is always disabled, a DFS neighbour
 * function over class supertypes, and a resolver for the app's paint, share, thumbnail and public
 * picture files. Every file getter goes through getOrCreateDir, so resolving a path can create
 * directories as a side effect. No instance fields exist, so PRIMARY and SECONDARY behave
 * identically.
 */
package app.paint;

import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;

import androidx.activity.i_2;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelTags;

import app.ads2.AppContextHolder;

import okio.Buffer;

import bundles.ParcelableLists;

import capability.BaseCallback;
import capability.Callback;
import capability.CapabilityError;
import capability.CapabilityProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import logging.LogBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

import okhttp3.internal.Util;

import java.io.File;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.SupervisorKt;

import json.Json;
import json.JsonBuilder;
import json.JsonConfiguration;
import json.JsonImpl;

import logging.Logger;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import kotlin.reflect.KCallable;

import sdk.SdkVersion;

import kotlin.text.StringsKt;

public class AppHelpers implements CapabilityProvider, DFS.Neighbors {
    public static AppHelpers current;
    public static final AppHelpers PRIMARY = new AppHelpers();
    public static final AppHelpers SECONDARY = new AppHelpers();

    /**
     * Returns the inline return type when present, otherwise looks its id up in the type table;
     * throws IllegalStateException when the function carries neither form.
     */
    public static final ProtoBuf.Type getFunctionReturnType(ProtoBuf.Function function, TypeTable typeTable) {
        ProtoBuf.Type returnType;
        if (function.hasReturnType()) {
            returnType = function.getReturnType();
        } else {
            if (!function.hasReturnTypeId()) {
                throw new IllegalStateException("No returnType in ProtoBuf.Function");
            }
            returnType = typeTable.get(function.getReturnTypeId());
        }
        return returnType;
    }

    /**
     * Same inline-then-table lookup as for functions, applied to a property's return type.
     */
    public static final ProtoBuf.Type getPropertyReturnType(ProtoBuf.Property property, TypeTable typeTable) {
        ProtoBuf.Type returnType;
        if (property.hasReturnType()) {
            returnType = property.getReturnType();
        } else {
            if (!property.hasReturnTypeId()) {
                throw new IllegalStateException("No returnType in ProtoBuf.Property");
            }
            returnType = typeTable.get(property.getReturnTypeId());
        }
        return returnType;
    }

    /**
     * Builds a cold flow, so the block runs anew on each collection rather than once here.
     */
    public static final Flow wrapContext(Function2 block) {
        return FlowKt.flow(block);
    }

    /**
     * Canonicalizes a host: IPv6 literals are parsed and written in compressed form,
     * other hosts are IDN-encoded and lowercased. Returns null for an invalid host.
     */
    public static final String normalizeHost(String host) {
        // i serves twice: as the byte index while printing an IPv6 address, and as a
        // found-bad-character flag on the host-name path.
        int i = 0;
        // Any colon sends the host down the IP-literal path; ordinary host names cannot contain
        // one.
        boolean hasColon = StringsKt.contains(host, ":", false);
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress address;
            // Bracketed literals such as [::1] are parsed without their brackets.
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                address = parseIpv6(host, 1, host.length() - 1);
            } else {
                address = parseIpv6(host, 0, host.length());
            }
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            if (bytes.length == 16) {
                int longestRunLength = 0;
                int scan;
                // Find the longest run of zero groups, which is replaced by "::"
                for (int groupOffset = 0; groupOffset < bytes.length; groupOffset = scan + 2) {
                    // Advances two bytes at a time while both bytes of the group are zero; the
                    // scan < 16 test stops it at the end of the address.
                    for (scan = groupOffset; scan < 16 && bytes[scan] == 0 && bytes[scan + 1] == 0; scan += 2) {}
                    int runLength = scan - groupOffset;
                    // A run of at least 4 bytes (two groups) is needed, so a lone zero group
                    // prints as 0; the strict > keeps the first of equal runs. For
                    // 2001:db8:0:0:1:0:0:1 the runs at offsets 4 and 10 both last 4 bytes, and
                    // offset 4 wins.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = groupOffset;
                        longestRunLength = runLength;
                    }
                }
                Buffer buffer = new Buffer();
                while (i < bytes.length) {
                    // Writes one colon and skips the run; the next group writes its own leading
                    // colon, giving ::. When the run reaches the end, a second colon is added so
                    // the address ends in ::.
                    if (i == longestRunOffset) {
                        buffer.writeByte(58);
                        i += longestRunLength;
                        if (i == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (i > 0) {
                        buffer.writeByte(58);
                    }
                    byte high = bytes[i];
                    // Joins the two bytes into an unsigned 16-bit group and writes it in hex
                    // without leading zeros. The earlier example thus yields 2001:db8::1:0:0:1.
                    buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[i + 1] & 0xff);
                    i += 2;
                }
                return buffer.readUtf8();
            }
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return address.getHostAddress();
        }
        try {
            // Converts Unicode labels to their ASCII form and throws IllegalArgumentException for
            // invalid labels; the catch below turns that into null.
            String ascii = IDN.toASCII(host);
            Locale locale = Locale.US;
            String lower = ascii.toLowerCase(locale);
            if (lower.length() == 0) {
                return null;
            }
            int length = lower.length();
            int next;
            for (int index = 0; index < length; index = next) {
                next = index + 1;
                char c = lower.charAt(index);
                // Rejects control characters, DEL and above, and the listed delimiter characters;
                // i = 1 records the failure for the check after the loop.
                if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false) != -1) {
                    i = 1;
                    break;
                }
            }
            if (i != 0) {
                return null;
            }
            return lower;
        } catch (IllegalArgumentException ignored) {}
        return null;
    }

    public static final ProtoBuf.Type getValueParameterType(ProtoBuf.ValueParameter parameter, TypeTable typeTable) {
        ProtoBuf.Type type;
        if (parameter.hasType()) {
            type = parameter.getType();
        } else {
            if (!parameter.hasTypeId()) {
                throw new IllegalStateException("No type in ProtoBuf.ValueParameter");
            }
            type = typeTable.get(parameter.getTypeId());
        }
        return type;
    }

    /**
     * Bit 1 of mask selects Json.Default as the base instead of the json argument, so json is
     * ignored when that bit is set.
     */
    public static Json buildJsonConfig(Json json, Function1 builderAction, int mask) {
        boolean allWhitespace = true;
        Json from;
        if ((mask & 1) != 0) {
            from = Json.Default;
        } else {
            from = json;
        }
        JsonBuilder builder = new JsonBuilder(from);
        // The action mutates the builder in place; the checks below validate its final state.
        builderAction.invoke(builder);
        // With array polymorphism, the class discriminator must stay at "type", because a changed
        // value would have no effect.
        if (builder.useArrayPolymorphism && !Intrinsics.areEqual(builder.classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
        }
        // Without pretty printing, any indent other than the four-space value is rejected.
        if (!builder.prettyPrint) {
            if (!Intrinsics.areEqual(builder.prettyPrintIndent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(builder.prettyPrintIndent, "    ")) {
            String indent = builder.prettyPrintIndent;
            for (int index = 0; index < indent.length(); index++) {
                char c = indent.charAt(index);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    allWhitespace = false;
                    break;
                }
            }
            if (!allWhitespace) {
                String message = LogBuilder.start("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ")
                        .append(builder.prettyPrintIndent).toString();
                throw new IllegalArgumentException(message);
            }
        }
        // Snapshots the builder's settings into the configuration, so later builder changes do not
        // reach the returned instance.
        JsonConfiguration configuration = new JsonConfiguration(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent,
                builder.coerceInputValues, builder.useArrayPolymorphism, builder.classDiscriminator,
                builder.allowSpecialFloatingPointValues, builder.useAlternativeNames);
        return new JsonImpl(configuration, builder.serializersModule);
    }

    public static final Object[] newObjectArray(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[capacity];
    }

    public static boolean isSdkAtLeast16() {
        if (!SdkVersion.isAtLeast(16)) {
            Logger.log(6, "FlurryAgent",
                    String.format(Locale.getDefault(), "Device SDK Version older than %d", Integer.valueOf(16)));
            return false;
        }
        return true;
    }

    public static final Object[] copyOf(Object[] array, int newSize) {
        // Truncates when newSize is smaller and pads with nulls when it is larger.
        return Arrays.copyOf(array, newSize);
    }

    /** Parses the IPv6 literal in input[pos, limit), including an embedded IPv4 suffix; null if malformed. */
    public static final InetAddress parseIpv6(String input, int pos, int limit) {
        // b is the next byte to write in the 16-byte address, compress is the byte index where ::
        // was seen, and groupOffset is the start of the group being read.
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Eight groups are already written, so any further input overflows the address.
                if (b == 16) {
                    return null;
                }
                int next = pos + 2;
                // A second :: is rejected. b advances two bytes, so :: always stands for at least
                // one zero group.
                if (next <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    b += 2;
                    compress = b;
                    if (next == limit) {
                        break;
                    }
                    groupOffset = next;
                } else {
                    // After the first group a separator is required. A colon is skipped, while a
                    // dot means the last hex group was really the first IPv4 octet; anything else
                    // fails.
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // The last group is the start of an embedded IPv4 address
                                int addressOffset = b - 2;
                                int ipv4Index = addressOffset;
                                boolean decodedIpv4;
                                decodeLoop: while (true) {
                                    octet: {
                                        if (groupOffset < limit) {
                                            if (ipv4Index != 16) {
                                                // Each octet after the first must be preceded by a
                                                // dot.
                                                if (ipv4Index != addressOffset) {
                                                    if (input.charAt(groupOffset) != '.') {
                                                        break octet;
                                                    }
                                                    groupOffset++;
                                                }
                                                int digitPos = groupOffset;
                                                int octetValue = 0;
                                                while (true) {
                                                    if (digitPos < limit) {
                                                        char c = input.charAt(digitPos);
                                                        if (Intrinsics.compare(c, 48) >= 0 && Intrinsics.compare(c, 57) <= 0) {
                                                            // Leading zeros end the digit scan early, so 01
                                                            // leaves a digit where a dot is required and fails.
                                                            if (octetValue == 0 && groupOffset != digitPos) {
                                                                break;
                                                            }
                                                            octetValue = octetValue * 10 + c - 48;
                                                            // A value over 255 stops the scan and leaves a digit
                                                            // where a dot or the end of input is required, so
                                                            // the address is rejected.
                                                            if (octetValue > 255) {
                                                                break;
                                                            }
                                                            digitPos++;
                                                            continue;
                                                        }
                                                    }
                                                    if (digitPos - groupOffset == 0) {
                                                        break;
                                                    }
                                                    address[ipv4Index] = (byte) octetValue;
                                                    ipv4Index++;
                                                    groupOffset = digitPos;
                                                    continue decodeLoop;
                                                }
                                            }
                                        } else if (ipv4Index == addressOffset + 4) {
                                            decodedIpv4 = true;
                                            break;
                                        }
                                    }
                                    decodedIpv4 = false;
                                    break;
                                }
                                if (!decodedIpv4) {
                                    return null;
                                }
                                // The IPv4 part spans the replaced group plus one more group. The
                                // break means nothing may follow it.
                                b += 2;
                                break;
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int groupValue = 0;
                // Reads hex digits until the first non-hex character; groups must be 1 to 4 digits
                // long.
                for (; pos < limit; pos++) {
                    int hexDigit = Util.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                // Stores the group big-endian: high byte first, then low byte.
                int lowIndex = b + 1;
                address[b] = (byte) (groupValue >>> 8 & 0xff);
                b = lowIndex + 1;
                address[lowIndex] = (byte) (groupValue & 0xff);
            }
            // Fewer than 16 bytes is only valid with ::. The bytes after compress move to the end
            // and the gap is zeroed. For 1::2: b = 6 and compress = 4, so bytes 4 and 5 move to 14
            // and 15, and 4 to 13 become zero.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // getByAddress declares a checked UnknownHostException; sneakyThrow rethrows it
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final int getArity(KCallable callable) {
        // KCallable parameters include instance and extension receivers, so the count covers them
        // as well as the value parameters.
        return callable.getParameters().size();
    }

    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        // Reuses the scope stored on the ViewModel under this key, so repeated calls share one
        // scope.
        CoroutineScope scope = (CoroutineScope) ViewModelTags.getTag(viewModel, "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope != null) {
            return scope;
        }
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        // A supervisor job keeps one failed child from cancelling the others; work starts on the
        // immediate main dispatcher.
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, mainDispatcher);
        // Callers get the value setTagIfAbsent returns, which can differ from the scope built here
        // if one was stored concurrently.
        return ViewModelTags.setTagIfAbsent(viewModel, "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(context));
    }

    public static final boolean functionHasReceiver(ProtoBuf.Function function) {
        // A receiver may be stored inline or as a type-table id, so either one counts.
        return function.hasReceiverType() || function.hasReceiverTypeId();
    }

    public static final boolean propertyHasReceiver(ProtoBuf.Property property) {
        return property.hasReceiverType() || property.hasReceiverTypeId();
    }

    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList list = new ArrayList<>();
        while (true) {
            // The iterator must be a UnmodifiableIterator, or the cast throws ClassCastException.
            com.google.common.collect.UnmodifiableIterator source = (com.google.common.collect.UnmodifiableIterator) iterator;
            // Drains the iterator fully; an empty iterator yields an empty list.
            if (!source.hasNext()) {
                return list;
            }
            list.add(source.next());
        }
    }

    /**
     * The range is inclusive, while nextInt(from, until) excludes until, so the upper bound is
     * shifted by one.
     */
    public static final int nextIntInRange(Random random, IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int last = range.getLast();
        int result;
        // When last + 1 cannot overflow, it serves directly as the exclusive bound.
        if (last < Integer.MAX_VALUE) {
            int first = range.getFirst();
            last++;
            result = random.nextInt(first, last);
        } else {
            int first = range.getFirst();
            // With last at Integer.MAX_VALUE the window shifts down instead. For 5..MAX,
            // nextInt(4, MAX) yields 4 to MAX-1, and +1 maps that to 5 to MAX.
            if (first > Integer.MIN_VALUE) {
                first--;
                result = random.nextInt(first, last) + 1;
            } else {
                // The range covers every int, so an unbounded nextInt is exactly right.
                result = random.nextInt();
            }
        }
        return result;
    }

    public static final ProtoBuf.Type getAbbreviatedType(ProtoBuf.Type type, TypeTable typeTable) {
        // Null, not an exception, when the type has no abbreviation in either form.
        return type.hasAbbreviatedType() ? type.getAbbreviatedType()
                : type.hasAbbreviatedTypeId() ? typeTable.get(type.getAbbreviatedTypeId()) : null;
    }

    public static final ProtoBuf.Type getReceiverType(ProtoBuf.Function function, TypeTable typeTable) {
        return function.hasReceiverType() ? function.getReceiverType()
                : function.hasReceiverTypeId() ? typeTable.get(function.getReceiverTypeId()) : null;
    }

    public static final void clearElement(Object[] array, int index) {
        array[index] = null;
    }

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        // Clears the half-open range from fromIndex up to toIndex; nothing happens when fromIndex
        // >= toIndex.
        for (; fromIndex < toIndex; fromIndex++) {
            clearElement(array, fromIndex);
        }
    }

    @Override
    public void onError(Callback callback) {
        // A null callback is ignored; any other callback must be a BaseCallback or the cast
        // throws.
        if (callback == null) {
            return;
        }
        CapabilityError error = new CapabilityError("Unsupported");
        ((BaseCallback) callback).deliverError(error);
    }

    @Override
    public Iterable getNeighbors(Object node) {
        // Lets a DFS walk a class hierarchy: each classifier's neighbours are the direct
        // supertypes of its type constructor.
        return ((ClassifierDescriptor) node).getTypeConstructor().getSupertypes();
    }

    public byte[] toParcelBytes(List list) {
        ArrayList parcelables = ParcelableLists.toParcelableList(list);
        Bundle bundle = new Bundle();
        // The list is stored under key "c" inside a Bundle, so readers must unmarshal a Bundle and
        // use that key.
        bundle.putParcelableArrayList("c", parcelables);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The parcel is recycled only after marshall has returned the byte array.
        parcel.recycle();
        return bytes;
    }

    public File getOrCreateDir(File parent, String name) {
        File file = new File(parent, name);
        if (!file.exists()) {
            // The mkdirs result is only fed to a log message; the File is returned even if
            // creation failed.
            boolean mkdirs = file.mkdirs();
            LogBuilder.start("getDir, ").append(file.getPath()).append(" create result = ").append(mkdirs);
        }
        return file;
    }

    public File getPictureFile(String itemId) {
        File file = getPicturesDir();
        if (file == null) {
            return null;
        }
        // Returns null when no public pictures directory is available.
        return new File(file, i_2.concat(itemId, ".jpg"));
    }

    public File getPicturesDir() {
        // Resolves the shared Pictures directory; the subdirectory below is created on first use.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (file == null) {
            return null;
        }
        return getOrCreateDir(file, "DailyColor");
    }

    public File getPaintDir() {
        // Uses app-private internal storage from the shared context holder.
        File file = AppContextHolder.get().getFilesDir();
        return getOrCreateDir(file, "paint");
    }

    public File getFinishedFile(String itemId) {
        // Tries the extensionless finished file first, then finished.jpg. If neither exists, the
        // finished.webp path is returned whether or not it exists.
        File file = new File(getOrCreateDir(getPaintDir(), itemId), "finished");
        if (!file.exists()) {
            file = new File(getOrCreateDir(getPaintDir(), itemId), "finished.jpg");
        }
        return !file.exists() ? new File(getOrCreateDir(getPaintDir(), itemId), "finished.webp") : file;
    }

    public File getShareFile(String itemId) {
        // Creates the share directory under paint when absent.
        return new File(getOrCreateDir(getPaintDir(), "share"), i_2.concat(itemId, ".jpg"));
    }

    public File getThumbnailFile(String itemId) {
        // Creates the thumbnail directory under paint when absent.
        return new File(getOrCreateDir(getPaintDir(), "thumbnail"), i_2.concat(itemId, ".jpg"));
    }

    @Override
    public boolean isEnabled() {
        // The provider always reports itself disabled; onError answers every callback with an
        // Unsupported error.
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable escapes undeclared; the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
