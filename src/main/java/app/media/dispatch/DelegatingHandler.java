/*
 * Bundles many unrelated roles into one class, where the int kind selects the behaviour and
 * decides what the untyped delegate holds. The roles are tag-and-value writers over an x2_2 output
 * (kind 27) and a b6_2 output (kind 28), a composite over an array of LoadingSource, a
 * synchronized map of per-pair event state, an ID3 header peeker, a listener list, a queue JSON
 * parser, an upload-schedule factory, a pooled stream-to-file copier, and assorted Cast and media
 * callbacks. Each method casts delegate to the type its role expects, so a handler must be built
 * through the constructor that matches the role before that role's methods are called. The kind-27
 * and kind-28 constructors store this handler back on their output, which lets nested message
 * schemas write through the same handler.
 */
package app.media.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.c3_2;

import appevents.DeviceIdentity;
import appevents.LoggedEvent;
import appevents.PersistedEvents;
import appevents.SessionEventsState;
import appevents.TokenAppPair;

import artwork.RemoteImage;

import attribution.AttributionIds;

import audio.Api29Attributes;
import audio.Api32Attributes;
import audio.AudioAttrs;

import builders.RemoteMediaLoader;

import bundles.BundleKeys;

import cache.LoaderCache;

import callbacks.SuccessListener;

import castclient.JsonUtils;
import castclient.RequestCallback;
import castclient.RequestInfo;
import castclient.SessionStoreRequest;

import castsettings.CastStatusSettings;

import checks.NullChecks;

import codes.RepeatModes;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.i4_2;
import com.google.android.gms.internal.cast.l3_2;
import com.google.android.gms.internal.cast.m2;
import com.google.android.gms.internal.cast.o2_2;
import com.google.android.gms.internal.cast.v2_2;
import com.google.android.gms.internal.cast.x2_2;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.z5_2;

import config.ConfigBuilder;
import config.PolicyBuilder;

import connection.ConnectionListener;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import extraction.InputSource;

import factory.InstanceFactory;

import fragments.FragmentCallback;
import fragments.HostFragment;

import id3.TagDecoder;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import listeners.ListenerHolder;

import loaders.DelegatingLoader;

import logs.JsonLogs;

import lookup.AttributionLookup;

import media.FrameFilter;
import media.MediaListener;

import metadata.MetadataSet;

import options.ActivityOptionsWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import playback.LoadingSource;

import pooling.BufferPool;

import priority.UploadPriority;

import provider.InstanceSource;

import queue.ContainerInfo;
import queue.MediaMetadataBuilder;
import queue.QueueEntry;
import queue.QueueState;
import queue.SessionSettings;

import ranges.SegmentRange;

import render.RenderTarget;

import results.CompletedResult;
import results.MediaResult;
import results.StatusResult;

import safety.CrashShield;

import scheduling.ScheduleFlag;
import scheduling.ScheduleValue;
import scheduling.UploadSchedule;

import sdk.SdkContext;

import segments.SegmentSource;
import segments.TimelineIndex;

import sessions.SessionConnection;

import thumbnails.BitmapCallback;
import thumbnails.ThumbnailHolder;

import timing.TimeSource;

import util.DeviceInfo;
import util.ParsableBuffer;

/**
 * Implements every listed interface at once. Only the members that match the current kind and
 * delegate type can run; the others cast delegate to a type it does not hold.
 */
public final class DelegatingHandler implements LoaderFactory, DataFetcherFactory, DataEncoder, ByteArrayConverter, FragmentCallback, InstanceFactory, LoadingSource, TimelineIndex, BitmapCallback, RequestCallback, SuccessListener, ConnectionListener {

    /**
     * Selects the role and is set by every constructor. The switch statements in create,
     * onLoadError, onRequestReplaced, computeSize, the list writers, handleStatusUpdate and
     * toString read it, and each falls to its default branch for any kind it does not name.
     */
    public int kind;
    /**
     * Role-specific target, for example a LoadingSource[] for the composite methods, a HashMap for
     * event state or a ParsableBuffer for ID3 peeking. It stays null for kind 8 from the int
     * constructor.
     */
    public Object delegate;

    /**
     * Kind 1 wraps the ActivityOptionsWrapper held in delegate, and kind 4 hands this handler to a
     * CloseDialogListener. Any other kind expects delegate to be another DelegatingHandler, as the
     * kind-5 constructor sets up. The task argument is not read.
     */
    @Override
    public final ResourceLoader create(LoaderRegistry task) {
        switch (kind) {
            case 1:
                return new WrappedLoader((ActivityOptionsWrapper) this.delegate, 1);
            case 4:
                return new CloseDialogListener(this);
            default:
                return new DelegatingLoader((DelegatingHandler) this.delegate);
        }
    }

    /**
     * Writes the tag field << 3, whose low three bits are zero, and then the value. Non-negative
     * values go through w and negative ones through y, so negatives get their own path. Example:
     * field 2 gives tag 16, and value -5 then goes to y.
     */
    public final void writeInt32(int field, int value) {
        x2_2 w = (x2_2) this.delegate;
        w.w(field << 3);
        if (value >= 0) {
            w.w(value);
        } else {
            w.y(value);
        }
    }

    @Override
    public final void onLoadError(int position, long duration, RequestInfo request) {
        switch (this.kind) {
            case 22:
                if (true != (request instanceof RequestInfo)) {
                }
                // g throws IllegalStateException when a result was already delivered. The
                // exception is logged and swallowed, so a second callback for the same request
                // only leaves a log line.
                try {
                    ((MediaResult) this.delegate).g(new CompletedResult(new Status(position, null, null)));
                    return;
                } catch (IllegalStateException e) {
                    Log.e("RemoteMediaClient", "Result already set when calling onRequestCompleted", e);
                    return;
                }
            default:
                if (position != 0) {
                    ((SessionStoreRequest) this.delegate).completion.setException(new IOException("storing session is timeout"));
                    return;
                }
                return;
        }
    }

    /**
     * Unlike writeInt32, no tag is built here: x takes the field number itself together with the
     * value.
     */
    public final void writeInt64(int field, long value) {
        ((x2_2) this.delegate).x(field, value);
    }

    @Override
    public final long estimateDuration(long chunkDurationUs) {
        return 1;
    }

    /**
     * Writes a length-delimited field: a tag with low bits 2, then the message size, then the body
     * through the schema. Example: field 3 gives tag (3 << 3) | 2 = 26. When a() reports -1,
     * schema.b measures the message and message.b records the size on it, so a later write can
     * reuse it. schema.g receives w.j, which the kind-27 constructor set to this handler, so
     * nested fields come back through these methods.
     */
    public final void writeMessage(int field, i4_2 schema, Object value) {
        x2_2 w = (x2_2) this.delegate;
        o2_2 message = (o2_2) value;
        w.w((field << 3) | 2);
        int size = message.a();
        if (size == -1) {
            size = schema.b(message);
            message.b(size);
        }
        w.w(size);
        schema.g(message, w.j);
    }

    @Override
    public final void onThumbnailDownloaded(Bitmap bitmap) {
        c3_2 logger = ThumbnailHolder.logger;
        Bitmap letterboxed = null;
        if (bitmap != null) {
            // Fit the bitmap vertically centred into a 16:9 frame of the same width.
            int cw = bitmap.getWidth();
            int ch = bitmap.getHeight();
            float fw = (float) cw;
            // Target height is width times 9/16, rounded to nearest. Example: 1600x1200 gives iw
            // 900 and top (900 - 1200) / 2 = -150, so 150 rows fall outside at top and bottom. A
            // 1600x600 bitmap gives top 150 and leaves empty bands. The halving is integer
            // division, so an odd difference such as 299 gives 149.
            int iw = (int) (9.0f * fw / 16.0f + 0.5f);
            float top = (iw - ch) / 2;
            RectF targetRect = new RectF(0.0f, top, fw, ch + top);
            Bitmap.Config config = bitmap.getConfig();
            // Keeps the source pixel config. getConfig can return null, and ARGB_8888 is used in
            // that case.
            letterboxed = Bitmap.createBitmap(cw, iw, config == null ? Bitmap.Config.ARGB_8888 : config);
            // A null source rect draws the whole bitmap scaled into targetRect. Its width equals
            // cw, so the only change is the vertical shift by top.
            new Canvas(letterboxed).drawBitmap(bitmap, null, targetRect, null);
        }
        ThumbnailHolder holder = (ThumbnailHolder) this.delegate;
        holder.setThumbnail(letterboxed, 0);
    }

    /**
     * Passes the field number and value to q, the same call that writeFixed32Field and
     * writeFloatField use.
     */
    public final void writeFixed32(int field, int value) {
        ((x2_2) this.delegate).q(field, value);
    }

    @Override
    public final long peekLength(long chunkDurationUs, long indexDurationUs) {
        return 1;
    }

    public final void writeFixed64(int field, long value) {
        ((x2_2) this.delegate).s(field, value);
    }

    /**
     * Zigzag-maps the sign into the low bit before writing. value >> 31 is 0 or -1, and value +
     * value is value shifted left by one, so 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3; small
     * negatives therefore stay small as unsigned numbers.
     */
    public final void writeSint32(int field, int value) {
        x2_2 w = (x2_2) this.delegate;
        w.w(field << 3);
        w.w((value >> 31) ^ (value + value));
    }

    @Override
    public final boolean advanceTo(long positionUs) {
        LoadingSource[] sources = (LoadingSource[]) this.delegate;
        boolean anyAdvanced = false;
        boolean madeProgress;
        do {
            long minTimestamp = this.getMinTimestamp();
            // Every child reporting Long.MIN_VALUE ends the loop immediately with the flag
            // gathered so far.
            if (minTimestamp == Long.MIN_VALUE) {
                return anyAdvanced;
            }
            madeProgress = false;
            for (LoadingSource source : sources) {
                long timestamp = source.getMinTimestamp();
                if (timestamp == minTimestamp || timestamp != Long.MIN_VALUE && timestamp <= positionUs) {
                    madeProgress |= source.advanceTo(positionUs);
                }
            }
            anyAdvanced |= madeProgress;
        } while (madeProgress);

        return anyAdvanced;
    }

    @Override
    public final void seekTo(long positionUs) {
        LoadingSource[] sources = (LoadingSource[]) this.delegate;
        for (LoadingSource source : sources) {
            source.seekTo(positionUs);
        }
    }

    /**
     * Merges persisted events into the per-pair state map, holding the same lock as the other
     * state methods. The entry set is read under CrashShield: if isDisabled reports true for
     * appEvents, or reading throws, set stays null and nothing is merged.
     */
    public final synchronized void cacheEvents(PersistedEvents appEvents) {
        Set set = null;
        if (!CrashShield.isDisabled(appEvents)) {
            try {
                set = appEvents.events.entrySet();
                NullChecks.checkExpressionNotNull("events.entries", set);
            } catch (Throwable th) {
                CrashShield.handleThrowable(appEvents, th);
            }
        }

        if (set == null) {
            return;
        }

        for (Map.Entry entry : (Set<Map.Entry>) set) {
            SessionEventsState accessTokenAppIdPairEvents = this.getOrCreateState((TokenAppPair) entry.getKey());
            // A pair for which getOrCreateState returns null has its events dropped, and the other
            // pairs still merge.
            if (accessTokenAppIdPairEvents != null) {
                for (LoggedEvent event : (List<LoggedEvent>) entry.getValue()) {
                    accessTokenAppIdPairEvents.addEvent(event);
                }
            }
        }
    }

    /**
     * Lookup only: it returns null for an unknown pair and never creates state. The argument is
     * passed to NullChecks.checkParameterNotNull before the lookup.
     */
    public final synchronized SessionEventsState getStateFor(TokenAppPair accessTokenAppId) {
        NullChecks.checkParameterNotNull("accessTokenAppIdPair", accessTokenAppId);
        return ((HashMap<TokenAppPair, SessionEventsState>) this.delegate).get(accessTokenAppId);
    }

    /**
     * Sums getEventCount over all states, so the result is the total number of events, not the
     * number of states. An empty map gives 0.
     */
    public final synchronized int countStates() {
        int result = 0;

        for (SessionEventsState state : ((HashMap<TokenAppPair, SessionEventsState>) this.delegate).values()) {
            result = result + state.getEventCount();
        }

        return result;
    }

    /**
     * On a miss it builds state from the application context's attribution ids and anonymous id.
     * When AttributionLookup.fetch returns null, nothing is stored and null is returned, so a
     * later call tries again. On a hit the same state is put back under its key, which leaves the
     * map's contents unchanged.
     */
    public final synchronized SessionEventsState getOrCreateState(TokenAppPair accessTokenAppId) {
        SessionEventsState accessTokenAppIdPairEvents = ((HashMap<TokenAppPair, SessionEventsState>) this.delegate).get(accessTokenAppId);
        if (accessTokenAppIdPairEvents == null) {
            Context applicationContext = SdkContext.getApplicationContext();
            AttributionIds attributionIds = AttributionLookup.fetch(applicationContext);
            if (attributionIds != null) {
                accessTokenAppIdPairEvents = new SessionEventsState(attributionIds, DeviceIdentity.instance.getAnonymousId(applicationContext));
            }
        }

        if (accessTokenAppIdPairEvents == null) {
            return null;
        } else {
            ((HashMap<TokenAppPair, SessionEventsState>) this.delegate).put(accessTokenAppId, accessTokenAppIdPairEvents);
            return accessTokenAppIdPairEvents;
        }
    }

    /**
     * Returns the live key-set view of the HashMap, not a snapshot, so pairs added later appear in
     * it.
     */
    public final synchronized Set getKeys() {
        Set keys = ((HashMap) this.delegate).keySet();
        NullChecks.checkExpressionNotNull("stateMap.keys", keys);
        return keys;
    }

    /**
     * Peeks over consecutive ID3 tags at the current input position, decoding only the first and
     * stepping over the rest. Afterwards the peek position sits just past all of them, so the
     * caller's next peek starts at the data that follows. It uses the 10-byte ParsableBuffer that
     * the kind-12 constructor allocates, and returns null when no tag header matches.
     */
    public final MetadataSet readId3Metadata(InputSource input, FrameFilter resultFlags) throws IOException {
        MetadataSet result = null;
        int totalBytesRead = 0;

        while (true) {
            try {
                // Running out of input while peeking a 10-byte header ends the scan without error;
                // the tags already counted stay skipped.
                input.peekFully(((ParsableBuffer) this.delegate).data, 0, 10);
            } catch (EOFException e) {
                break;
            }

            ((ParsableBuffer) this.delegate).setPosition(0);
            // 4801587 is the "ID3" tag header.
            if (((ParsableBuffer) this.delegate).readUnsignedInt24() != 4801587) {
                // A header without the marker ends the scan; the bytes peeked for it are not
                // counted.
                break;
            }

            ((ParsableBuffer) this.delegate).skipBytes(3);
            int tagSize = ((ParsableBuffer) this.delegate).readSynchSafeInt();
            // Example: two tags with sizes 100 and 50 give totalBytesRead 110 + 60 = 170.
            int totalTagSize = tagSize + 10;
            if (result == null) {
                // The first tag is copied whole, header bytes from the buffer and body peeked
                // after them, and then decoded by a TagDecoder built with resultFlags.
                byte[] id3Data = new byte[totalTagSize];
                System.arraycopy(((ParsableBuffer) this.delegate).data, 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, tagSize);
                result = new TagDecoder(resultFlags).decode(totalTagSize, id3Data);
            } else {
                // Later tags are only stepped over; their contents are never decoded.
                input.advancePeekPosition(tagSize);
            }

            totalBytesRead += totalTagSize;
        }

        // Resets and then advances, so the peek position lands right after the counted tags
        // however far the last header peek got.
        input.resetPeekPosition();
        input.advancePeekPosition(totalBytesRead);
        return result;
    }

    /**
     * Removes every holder whose listener is the same instance by reference, setting released
     * before removal. Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the
     * loop does not disturb the iteration.
     */
    public final void removeListener(MediaListener listener) {
        for (Object obj : (CopyOnWriteArrayList) this.delegate) {
            ListenerHolder listenerInvocation = (ListenerHolder) obj;
            if (listenerInvocation.listener == listener) {
                listenerInvocation.released = true;
                ((CopyOnWriteArrayList) this.delegate).remove(listenerInvocation);
            }
        }

    }

    public final void resetStreamType() {
        MediaInfo inlineMe = (MediaInfo) this.delegate;
        // getClass only forces a NullPointerException when delegate is null, before the setter
        // runs.
        inlineMe.getClass();
        inlineMe.setStreamType(1);
    }

    /**
     * 64-bit zigzag: value >> 63 is 0 or -1, so -3 maps to 5 and 3 maps to 6. The result is then
     * written by x with the field number.
     */
    public final void writeSint64(int field, long value) {
        x2_2 w = (x2_2) this.delegate;
        w.x(field, (value >> 63) ^ (value + value));
    }

    /**
     * Always takes the w path, unlike writeInt32, so a negative int is handed to w as it is.
     */
    public final void writeUint32(int field, int value) {
        x2_2 w = (x2_2) this.delegate;
        w.w(field << 3);
        w.w(value);
    }

    public final void writeUint64(int field, long value) {
        ((x2_2) this.delegate).x(field, value);
    }

    /**
     * Uses the raw IEEE bits, so -0.0 and NaN payloads keep their exact pattern. getClass only
     * forces a NullPointerException on a null delegate.
     */
    public final void writeDouble(int field, double value) {
        b6_2 b6Var = (b6_2) this.delegate;
        b6Var.getClass();
        b6Var.f(field, Double.doubleToRawLongBits(value));
    }

    /**
     * Float counterpart of writeDouble, passing the raw 32-bit pattern to e.
     */
    public final void writeFloat(int field, float value) {
        b6_2 b6Var = (b6_2) this.delegate;
        b6Var.getClass();
        b6Var.e(field, Float.floatToRawIntBits(value));
    }

    public final void writeEnumField(int field, int value) {
        ((b6_2) this.delegate).p(field, value);
    }

    public final void writeRawLong(int field, long value) {
        ((b6_2) this.delegate).f(field, value);
    }

    /**
     * Passes field and 2 to w, then hands the bytes to h.
     */
    public final void writeBytes(int field, z5_2 value) {
        b6_2 b6Var = (b6_2) this.delegate;
        b6Var.w(field, 2);
        b6Var.h(value);
    }

    /**
     * Brackets the body between w(field, 3) and w(field, 4), with no length prefix. schema.e
     * writes the body through b6Var.c, which the kind-28 constructor set to this handler.
     */
    public final void writeGroup(int field, m7_2 schema, Object value) {
        b6_2 b6Var = (b6_2) this.delegate;
        d7_2 message = (d7_2) value;
        b6Var.w(field, 3);
        schema.e(message, b6Var.c);
        b6Var.w(field, 4);
    }

    @Override
    public final boolean isAnyActive() {
        LoadingSource[] sources = (LoadingSource[]) this.delegate;
        for (LoadingSource source : sources) {
            if (source.isAnyActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * After w(field, 0), writes the boolean as a single byte, 1 or 0.
     */
    public final void writeBool(int field, boolean value) {
        b6_2 b6Var = (b6_2) this.delegate;
        b6Var.w(field, 0);
        b6Var.c(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public final void onRequestReplaced(long requestId) {
        switch (this.kind) {
            case 22:
                try {
                    ((MediaResult) this.delegate).g(new StatusResult(new Status(2103, null, null), 1));
                    return;
                } catch (IllegalStateException e) {
                    Log.e("RemoteMediaClient", "Result already set when calling onRequestReplaced", e);
                    return;
                }
            default:
                ((SessionStoreRequest) this.delegate).completion.setResult(null);
                return;
        }
    }

    /**
     * Rebuilds the QueueState held since the kind-19 constructor from queue JSON. Every field is
     * reset first, so a null object leaves an empty state, and any key missing from the JSON keeps
     * its default rather than a value from an earlier parse.
     */
    public final void parseQueue(JSONObject jsonObj) {

        JSONObject containerJson;
        QueueState queueState = (QueueState) this.delegate;
        queueState.id = null;
        queueState.entity = null;
        queueState.queueType = 0;
        queueState.name = null;
        queueState.containerMetadata = null;
        queueState.repeatMode = 0;
        queueState.items = null;
        queueState.startIndex = 0;
        queueState.startTime = -1L;
        if (jsonObj == null) {
            return;
        }

        queueState.id = JsonUtils.optStringOrNull("id", jsonObj);
        queueState.entity = JsonUtils.optStringOrNull("entity", jsonObj);
        // optString gives an empty string for a missing key, which matches no case. Any
        // unrecognised type leaves queueType at 0.
        String queueType = jsonObj.optString("queueType");
        queueType.getClass();

        switch (queueType) {
            case "ALBUM":
                queueState.queueType = 1;
                break;
            case "PLAYLIST":
                queueState.queueType = 2;
                break;
            case "AUDIOBOOK":
                queueState.queueType = 3;
                break;
            case "RADIO_STATION":
                queueState.queueType = 4;
                break;
            case "PODCAST_SERIES":
                queueState.queueType = 5;
                break;
            case "TV_SERIES":
                queueState.queueType = 6;
                break;
            case "VIDEO_PLAYLIST":
                queueState.queueType = 7;
                break;
            case "LIVE_TV":
                queueState.queueType = 8;
                break;
            case "MOVIE":
                queueState.queueType = 9;
        }

        queueState.name = JsonUtils.optStringOrNull("name", jsonObj);
        // A present containerMetadata value that is not an object still yields null from
        // optJSONObject, which skips the whole container block.
        if (!jsonObj.has("containerMetadata")) {
            containerJson = null;
        } else {
            containerJson = jsonObj.optJSONObject("containerMetadata");
        }

        if (containerJson != null) {
            // Fields are filled on the builder's target, which is then passed to a new
            // ContainerInfo that becomes the queue's container metadata.
            RemoteMediaLoader containerBuilder = new RemoteMediaLoader(13);
            ContainerInfo containerMetadata = (ContainerInfo) containerBuilder.target;
            containerMetadata.containerType = 0;
            containerMetadata.title = null;
            containerMetadata.sections = null;
            containerMetadata.images = null;
            containerMetadata.duration = 0.0;
            // Only GENERIC_CONTAINER and AUDIOBOOK_CONTAINER are recognised. Anything else,
            // including a missing key, keeps type 0.
            String containerType = containerJson.optString("containerType", "");
            containerType.getClass();
            switch (containerType) {
                case "GENERIC_CONTAINER":
                    containerMetadata.containerType = 0;
                    break;
                case "AUDIOBOOK_CONTAINER":
                    containerMetadata.containerType = 1;
            }

            containerMetadata.title = JsonUtils.optStringOrNull("title", containerJson);
            JSONArray sectionsArray = containerJson.optJSONArray("sections");
            if (sectionsArray != null) {
                ArrayList sections = new ArrayList<>();

                // Entries that are not objects are skipped, so sections can be shorter than the
                // JSON array.
                for (int i = 0; i < sectionsArray.length(); ++i) {
                    JSONObject sectionJson = sectionsArray.optJSONObject(i);
                    if (sectionJson != null) {
                        MediaMetadataBuilder section = new MediaMetadataBuilder(0);
                        section.readJson(sectionJson);
                        sections.add(section);
                    }
                }

                containerMetadata.sections = sections;
            }

            JSONArray containerImagesArray = containerJson.optJSONArray("containerImages");
            if (containerImagesArray != null) {
                ArrayList images = new ArrayList<>();
                c3_2 logger = JsonLogs.logger;

                // Image entries whose RemoteImage constructor throws IllegalArgumentException are
                // skipped one by one. A JSONException from getJSONObject on a non-object entry
                // ends the loop but keeps the images gathered so far.
                try {
                    images.clear();
                    int i = 0;

                    for (int count = containerImagesArray.length(); i < count; ++i) {
                        JSONObject item = containerImagesArray.getJSONObject(i);

                        try {
                            images.add(new RemoteImage(item));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                } catch (JSONException ignored) {
                }

                containerMetadata.images = images;
            }

            // The reset value 0.0 is the fallback when containerDuration is absent or not a
            // number.
            containerMetadata.duration = containerJson.optDouble("containerDuration", containerMetadata.duration);
            queueState.containerMetadata = new ContainerInfo((ContainerInfo) containerBuilder.target);
        }

        // A repeatMode that RepeatModes.parse cannot map comes back null and leaves the mode at 0.
        Integer repeatMode = RepeatModes.parse(jsonObj.optString("repeatMode"));
        if (repeatMode != null) {
            queueState.repeatMode = repeatMode;
        }

        JSONArray itemsArray = jsonObj.optJSONArray("items");
        if (itemsArray != null) {
            // The list is attached before it is filled, so an items array with only bad entries
            // still yields an empty, non-null list. Entries whose QueueEntry constructor throws
            // JSONException are dropped.
            ArrayList items = new ArrayList();
            queueState.items = items;

            for (int i = 0; i < itemsArray.length(); ++i) {
                JSONObject itemJson = itemsArray.optJSONObject(i);
                if (itemJson != null) {
                    try {
                        items.add(new QueueEntry(itemJson));
                    } catch (JSONException ignored) {
                    }

                }
            }
        }

        // Falls back to the reset startIndex of 0 when the key is missing.
        queueState.startIndex = jsonObj.optInt("startIndex", queueState.startIndex);
        // startTime stays -1 unless the key is present. The double read from the JSON is converted
        // by JsonUtils.toMillis before it is stored.
        if (jsonObj.has("startTime")) {
            queueState.startTime = JsonUtils.toMillis(jsonObj.optDouble("startTime", (double) queueState.startTime));
        }

    }

    /**
     * Kind 28 answers 1 without touching delegate. Every other kind asks the z5_2 delegate through
     * t().
     */
    public final int computeSize() {
        switch (kind) {
            case 28:
                return 1;
            default:
                return ((z5_2) this.delegate).t();
        }
    }

    @Override
    public final long getStart(long chunkDurationUs) {
        return 0;
    }

    public final void writeInt32Field(int field, int value) {
        ((b6_2) this.delegate).e(field, value);
    }

    @Override
    public final void selectTrack(int index) {
        ((SessionConnection) this.delegate).selectTrack(index);
    }

    public final void writeInt64Value(int field, long value) {
        ((b6_2) this.delegate).q(field, value);
    }

    @Override
    public final long getRemaining(long chunkDurationUs, long indexDurationUs) {
        return 0;
    }

    /**
     * Length-delimited form on the b6_2 output: w(field, 2), then the size from q5_2.a(schema)
     * written through v, then the body through schema.e with b6Var.c, which is this handler.
     */
    public final void writeNestedMessage(int field, m7_2 schema, Object value) {
        b6_2 b6Var = (b6_2) this.delegate;
        d7_2 message = (d7_2) value;
        b6Var.w(field, 2);
        b6Var.v(((q5_2) message).a(schema));
        schema.e(message, b6Var.c);
    }

    @Override
    public final long clampOffset(long timeUs, long chunkOffsetUs) {
        return chunkOffsetUs;
    }

    /**
     * Writes tag field << 3, then one byte, 1 or 0, through n.
     */
    public final void writeBoolField(int field, boolean value) {
        x2_2 w = (x2_2) this.delegate;
        w.w(field << 3);
        w.n(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Object get() {
        final TimeSource wallClock = (TimeSource) ((InstanceSource) this.delegate).get();
        final ConfigBuilder builder = new ConfigBuilder(12, null);
        UploadPriority currentPriority = UploadPriority.DEFAULT;
        PolicyBuilder policy = new PolicyBuilder(13);
        Set flags = Collections.emptySet();
        if (flags != null) {
            policy.flags = flags;
            policy.delta = 30000L;
            policy.maxAllowedDelay = 86400000L;
            ScheduleValue value = policy.build();
            ((Map) builder.values).put(currentPriority, value);
            currentPriority = UploadPriority.HIGHEST;
            policy = new PolicyBuilder(13);
            flags = Collections.emptySet();
            if (flags != null) {
                policy.flags = flags;
                policy.delta = 1000L;
                policy.maxAllowedDelay = 86400000L;
                value = policy.build();
                ((Map) builder.values).put(currentPriority, value);
                currentPriority = UploadPriority.VERY_LOW;
                policy = new PolicyBuilder(13);
                flags = Collections.emptySet();
                if (flags != null) {
                    policy.flags = flags;
                    policy.delta = 86400000L;
                    policy.maxAllowedDelay = 86400000L;
                    Set rawSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)));
                    if (rawSet != null) {
                        policy.flags = rawSet;
                        value = policy.build();
                        ((Map) builder.values).put(currentPriority, value);
                        // A null clock from the InstanceSource ends in a NullPointerException
                        // reading "missing required property: clock".
                        if (wallClock != null) {
                            builder.clock = wallClock;
                            // Every UploadPriority constant needs an entry. Only three are put, so
                            // an enum with more than three constants makes this throw
                            // IllegalStateException.
                            if (((Map) builder.values).keySet().size() < UploadPriority.values().length) {
                                throw new IllegalStateException("Not all priorities have been configured");
                            } else {
                                Map configured = (Map) builder.values;
                                // The configured map is taken out and the builder gets a fresh
                                // one, so the builder no longer refers to the map handed to
                                // UploadSchedule.
                                builder.values = new HashMap();
                                TimeSource clock = (TimeSource) builder.clock;
                                return new UploadSchedule(clock, configured);
                            }
                        } else {
                            throw new NullPointerException("missing required property: clock");
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }

    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 1);
    }

    public final void writeUint32Field(int field, int value) {
        ((b6_2) this.delegate).p(field, value);
    }

    @Override
    public final long getEndOffset(long timeUs, long chunkDurationUs) {
        return 0;
    }

    public final void writeUint64Field(int field, long value) {
        ((b6_2) this.delegate).f(field, value);
    }

    @Override
    public final void onMetadata(Bundle bundle) {
        ((SessionConnection) this.delegate).onMetadata(bundle);
    }

    /**
     * Kind 27 writes one byte per boolean on the x2_2 output. Other kinds write to the b6_2
     * output, reading l6_2 entries through j up to I, or casting each element to Integer.
     */
    public final void writeBoolList(int field, List list, boolean packed) {
        int i;
        switch (this.kind) {
            case 27:
                // Packed form: a single header from v(field, 2), then the byte count, then the
                // values. The count is one per element, so 3 booleans give length 3.
                if (packed) {
                    ((x2_2) this.delegate).v(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        ((Boolean) list.get(k)).booleanValue();
                        ++i;
                    }

                    ((x2_2) this.delegate).w(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((x2_2) this.delegate).n((Boolean) list.get(i) ? (byte) 1 : (byte) 0);
                    }
                } else {

                    // Unpacked form repeats the tag field << 3 before each byte.
                    for (i = 0; i < list.size(); ++i) {
                        x2_2 w = (x2_2) this.delegate;
                        boolean value = (Boolean) list.get(i);
                        w.w(field << 3);
                        w.n((byte) (value ? 1 : 0));
                    }
                }
                return;
            default:
                if (list instanceof l6_2) {
                    l6_2 intList = (l6_2) list;
                    if (packed) {
                        ((b6_2) this.delegate).w(field, 2);
                        // The payload length is summed with b6_2.G first, because it must be
                        // written before the values.
                        i = 0;

                        for (int k = 0; k < intList.I; ++k) {
                            i += b6_2.G(intList.j(k));
                        }

                        ((b6_2) this.delegate).v(i);

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).o(intList.j(i));
                        }
                    } else {

                        // Unpacked form writes each value through p with its own field number.
                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).p(field, intList.j(i));
                        }
                    }
                } else if (packed) {
                    ((b6_2) this.delegate).w(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        int value = (Integer) list.get(k);
                        i += b6_2.G(value);
                    }

                    ((b6_2) this.delegate).v(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).o((Integer) list.get(i));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).p(field, ((Integer) list.get(i)).intValue());
                    }
                }
                return;
        }
    }

    @Override
    public final long getMinTimestamp() {
        LoadingSource[] sources = (LoadingSource[]) this.delegate;
        long minTimestamp = Long.MAX_VALUE;
        for (LoadingSource source : sources) {
            long timestamp = source.getMinTimestamp();
            if (timestamp != Long.MIN_VALUE) {
                minTimestamp = Math.min(minTimestamp, timestamp);
            }
        }
        return minTimestamp == Long.MAX_VALUE ? Long.MIN_VALUE : minTimestamp;
    }

    public final void writeSint32Field(int field, int value) {
        ((b6_2) this.delegate).e(field, value);
    }

    /**
     * Zigzag with value << 1, the same mapping as writeSint64: -1 maps to 1 and 1 maps to 2,
     * before q writes it.
     */
    public final void writeSint64Field(int field, long value) {
        ((b6_2) this.delegate).q(field, (value >> 63) ^ (value << 1));
    }

    public final void writeStringField(int field, v2_2 value) {
        ((x2_2) this.delegate).p(field, value);
    }

    @Override
    public final boolean writeStreamToFile(Object data, File targetFile, EncodeOptions options) {
        InputStream stream = (InputStream) data;
        byte[] buffer = (byte[]) ((BufferPool) this.delegate).get(65536, byte[].class);

        boolean success = false;
        OutputStream os = null;

        try {
            os = new FileOutputStream(targetFile);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try means an IOException raised by close also counts as failure.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }


        } finally {
            // The finally block closes the file if it was opened and returns the buffer to the
            // pool, on success and failure alike.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }

            ((BufferPool) this.delegate).put(buffer);
        }
        return success;
    }

    /**
     * 32-bit zigzag, (value >> 31) ^ (value << 1), then written by z with the field: -2 maps to 3
     * and 2 maps to 4.
     */
    public final void writeSint32Value(int field, int value) {
        ((b6_2) this.delegate).z(field, (value >> 31) ^ (value << 1));
    }

    @Override
    public final void handleStatusUpdate(Object gmsObj) {
        switch (this.kind) {
            case 23:
                CastStatusSettings castSettings = (CastStatusSettings) this.delegate;
                Bundle bundle = (Bundle) gmsObj;
                castSettings.getClass();

                BundleKeys.applyKey("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", bundle);
                return;
            default:
                com.google.android.gms.internal.cast.d_2 handler = (com.google.android.gms.internal.cast.d_2) this.delegate;
                SessionSettings sessionSettings = (SessionSettings) gmsObj;
                // A null settings object is ignored: nothing is stored and no subscriber is
                // called.
                if (sessionSettings == null) {
                    c3_2 logger = com.google.android.gms.internal.cast.d_2.f;
                } else {
                    // Settings are stored before h() runs, so the subscriber is notified only
                    // after the new value is in place. When there is no subscriber the settings
                    // are only stored.
                    handler.e = sessionSettings;
                    m2 subscriber = handler.d;
                    if (subscriber != null) {
                        subscriber.h();
                    }
                }
                return;
        }
    }

    public final void writeUint64Value(int field, long value) {
        ((b6_2) this.delegate).q(field, value);
    }

    @Override
    public final long getMaxDuration(long timeUs, long chunkDurationUs) {
        return -9223372036854775807L;
    }

    /**
     * Writes the raw 64-bit pattern of the double through s with the field number.
     */
    public final void writeDoubleField(int field, double value) {
        ((x2_2) this.delegate).s(field, Double.doubleToRawLongBits(value));
    }

    @Override
    public final SegmentRange getSegment(long timeUs) {
        return (SegmentRange) this.delegate;
    }

    public final void writeInt32Value(int field, int value) {
        ((b6_2) this.delegate).z(field, value);
    }

    /**
     * Kind 27 counts 8 bytes per element when packed, so 4 doubles give length 32. Each value goes
     * out as its raw long bits through t, or through s with the field when unpacked.
     */
    public final void writeDoubleList(int field, List list, boolean packed) {
        int i;
        switch (this.kind) {
            case 27:
                if (packed) {
                    ((x2_2) this.delegate).v(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        ((Double) list.get(k)).doubleValue();
                        i += 8;
                    }

                    ((x2_2) this.delegate).w(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((x2_2) this.delegate).t(Double.doubleToRawLongBits((Double) list.get(i)));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        x2_2 w = (x2_2) this.delegate;
                        double value = (Double) list.get(i);
                        w.s(field, Double.doubleToRawLongBits(value));
                    }
                }
                return;
            default:
                // This default branch follows writeBoolList's default branch step for step: sized
                // with b6_2.G, written through o when packed and p when unpacked.
                if (list instanceof l6_2) {
                    l6_2 intList = (l6_2) list;
                    if (packed) {
                        ((b6_2) this.delegate).w(field, 2);
                        i = 0;

                        for (int k = 0; k < intList.I; ++k) {
                            i += b6_2.G(intList.j(k));
                        }

                        ((b6_2) this.delegate).v(i);

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).o(intList.j(i));
                        }
                    } else {

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).p(field, intList.j(i));
                        }
                    }
                } else if (packed) {
                    ((b6_2) this.delegate).w(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        i += b6_2.G(((Integer) list.get(k)).intValue());
                    }

                    ((b6_2) this.delegate).v(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).o((Integer) list.get(i));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).p(field, ((Integer) list.get(i)).intValue());
                    }
                }
                return;
        }
    }

    @Override
    public final long getOffset() {
        return 0;
    }

    @Override
    public final Object createInputStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * Same steps as writeInt32: tag field << 3, then w for non-negative values and y for negative
     * ones.
     */
    public final void writeVarintField(int field, int value) {
        x2_2 w = (x2_2) this.delegate;
        w.w(field << 3);
        if (value >= 0) {
            w.w(value);
        } else {
            w.y(value);
        }
    }

    /**
     * Kind 27 packed sums x2_2.A over the elements for the length and writes each value through w
     * or y by sign. Unpacked, it repeats tag field << 3 before each value. Other kinds count 4
     * bytes per element, so 5 values give length 20, and write through d when packed or e with the
     * field when unpacked.
     */
    public final void writeFixed32List(int field, List list, boolean packed) {
        int i;
        int value;
        switch (this.kind) {
            case 27:
                if (packed) {
                    ((x2_2) this.delegate).v(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        i += x2_2.A((Integer) list.get(k));
                    }

                    ((x2_2) this.delegate).w(i);

                    for (i = 0; i < list.size(); ++i) {
                        x2_2 w = (x2_2) this.delegate;
                        value = (Integer) list.get(i);
                        if (value >= 0) {
                            w.w(value);
                        } else {
                            w.y(value);
                        }
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        x2_2 w = (x2_2) this.delegate;
                        value = (Integer) list.get(i);
                        w.w(field << 3);
                        if (value >= 0) {
                            w.w(value);
                        } else {
                            w.y(value);
                        }
                    }
                }
                return;
            default:
                if (list instanceof l6_2) {
                    l6_2 intList = (l6_2) list;
                    if (packed) {
                        ((b6_2) this.delegate).w(field, 2);
                        i = 0;

                        for (int k = 0; k < intList.I; ++k) {
                            intList.j(k);
                            Logger logger = b6_2.g;
                            i += 4;
                        }

                        ((b6_2) this.delegate).v(i);

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).d(intList.j(i));
                        }
                    } else {

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).e(field, intList.j(i));
                        }
                    }
                } else if (packed) {
                    ((b6_2) this.delegate).w(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        ((Integer) list.get(k)).intValue();
                        Logger logger = b6_2.g;
                        i += 4;
                    }

                    ((b6_2) this.delegate).v(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).d((Integer) list.get(i));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).e(field, ((Integer) list.get(i)).intValue());
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                // Kind 6 appends the HostFragment held in delegate to the default text. Every
                // other kind returns Object's default text only.
                return super.toString() + "{fragment=" + (HostFragment) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    public final void writeFixed32Field(int field, int value) {
        ((x2_2) this.delegate).q(field, value);
    }

    /**
     * Kind 27 counts 4 bytes per element when packed and writes values through r, or through q
     * with the field when unpacked. Other kinds zigzag-map each value before writing, but the
     * packed length sums b6_2.I over the unmapped values.
     */
    public final void writeSint32List(int field, List list, boolean packed) {
        int i;
        int value;
        switch (this.kind) {
            case 27:
                if (packed) {
                    ((x2_2) this.delegate).v(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        ((Integer) list.get(k)).intValue();
                        i += 4;
                    }

                    ((x2_2) this.delegate).w(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((x2_2) this.delegate).r((Integer) list.get(i));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        ((x2_2) this.delegate).q(field, (Integer) list.get(i));
                    }
                }
                return;
            default:
                if (list instanceof l6_2) {
                    l6_2 intList = (l6_2) list;
                    if (packed) {
                        ((b6_2) this.delegate).w(field, 2);
                        i = 0;

                        for (int k = 0; k < intList.I; ++k) {
                            value = intList.j(k);
                            i += b6_2.I(value);
                        }

                        ((b6_2) this.delegate).v(i);

                        for (i = 0; i < intList.I; ++i) {
                            b6_2 writer = (b6_2) this.delegate;
                            value = intList.j(i);
                            // Example of the mapping: -1 becomes 1 and 3 becomes 6.
                            value = value >> 31 ^ value << 1;
                            writer.v(value);
                        }
                    } else {

                        for (i = 0; i < intList.I; ++i) {
                            b6_2 writer = (b6_2) this.delegate;
                            value = intList.j(i);
                            value = value >> 31 ^ value << 1;
                            writer.z(field, value);
                        }
                    }
                } else if (packed) {
                    ((b6_2) this.delegate).w(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        value = (Integer) list.get(k);
                        i += b6_2.I(value);
                    }

                    ((b6_2) this.delegate).v(i);

                    for (i = 0; i < list.size(); ++i) {
                        b6_2 writer = (b6_2) this.delegate;
                        value = ((Integer) list.get(i));
                        value = value >> 31 ^ value << 1;
                        writer.v(value);
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        b6_2 writer = (b6_2) this.delegate;
                        value = ((Integer) list.get(i));
                        value = value >> 31 ^ value << 1;
                        writer.z(field, value);
                    }
                }
                return;
        }
    }

    public final void writeFixed64Field(int field, long value) {
        ((x2_2) this.delegate).s(field, value);
    }

    /**
     * Writes the raw 32-bit pattern of the float through q with the field number.
     */
    public final void writeFloatField(int field, float value) {
        ((x2_2) this.delegate).q(field, Float.floatToRawIntBits(value));
    }

    /**
     * Same start and end bracket as writeGroup, but on the x2_2 output: v(field, 3) and v(field,
     * 4) around a body written through w.j.
     */
    public final void writeGroupField(int field, i4_2 schema, Object value) {
        x2_2 w = (x2_2) this.delegate;
        o2_2 message = (o2_2) value;
        w.v(field, 3);
        schema.g(message, w.j);
        w.v(field, 4);
    }

    /**
     * Kind 27 packed counts 8 bytes per element, so 3 longs give length 24, and writes values
     * through t, or through s with the field when unpacked. Other kinds size with b6_2.L and write
     * through v when packed or z when unpacked.
     */
    public final void writeInt64List(int field, List list, boolean packed) {
        int i;
        switch (this.kind) {
            case 27:
                if (packed) {
                    ((x2_2) this.delegate).v(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        ((Long) list.get(k)).longValue();
                        i += 8;
                    }

                    ((x2_2) this.delegate).w(i);

                    for (i = 0; i < list.size(); ++i) {
                        ((x2_2) this.delegate).t((Long) list.get(i));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        x2_2 w = (x2_2) this.delegate;
                        long value = (Long) list.get(i);
                        w.s(field, value);
                    }
                }
                return;
            default:
                if (list instanceof l6_2) {
                    l6_2 intList = (l6_2) list;
                    if (packed) {
                        ((b6_2) this.delegate).w(field, 2);
                        i = 0;

                        for (int k = 0; k < intList.I; ++k) {
                            i += b6_2.L(intList.j(k));
                        }

                        ((b6_2) this.delegate).v(i);

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).v(intList.j(i));
                        }
                    } else {

                        for (i = 0; i < intList.I; ++i) {
                            ((b6_2) this.delegate).z(field, intList.j(i));
                        }
                    }
                } else if (packed) {
                    ((b6_2) this.delegate).w(field, 2);
                    i = 0;

                    for (int k = 0; k < list.size(); ++k) {
                        i += b6_2.L(((Integer) list.get(k)).intValue());
                    }

                    ((b6_2) this.delegate).v(i);
                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).v((Integer) list.get(i));
                    }
                } else {

                    for (i = 0; i < list.size(); ++i) {
                        ((b6_2) this.delegate).z(field, ((Integer) list.get(i)));
                    }
                }
                return;
        }
    }

    @Override
    public final long getMaxTimestamp() {
        LoadingSource[] sources = (LoadingSource[]) this.delegate;
        long maxTimestamp = Long.MAX_VALUE;
        for (LoadingSource source : sources) {
            long timestamp = source.getMaxTimestamp();
            if (timestamp != Long.MIN_VALUE) {
                maxTimestamp = Math.min(maxTimestamp, timestamp);
            }
        }
        return maxTimestamp == Long.MAX_VALUE ? Long.MIN_VALUE : maxTimestamp;
    }

    /**
     * Kind 2, with a LoaderCache built around this handler. The kind-5 constructor nests one of
     * these as its delegate, which is what create's default branch casts to.
     */
    public DelegatingHandler() {
        this.kind = 2;
        this.delegate = new LoaderCache(this);
    }

    /**
     * Allocates the delegate for the roles that own their state: kind 7 the event map, 12 the
     * 10-byte ID3 header buffer, 16 the listener list and 19 the queue state. Kind 8 leaves
     * delegate null, and every other kind gets an ActivityOptionsWrapper bound to this handler.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                delegate = new DelegatingHandler();
                break;
            case 7:
                this.delegate = new HashMap<>();
                break;
            case 8:

                break;
            case 12:
                this.delegate = new ParsableBuffer(10);
                break;
            case 16:
                this.delegate = new CopyOnWriteArrayList<>();
                break;
            case 19:
                this.delegate = new QueueState();
                break;
            default:
                this.delegate = new ActivityOptionsWrapper(this, 29);
                break;
        }
    }


    /**
     * Kind 27 writer. It links the output back to this handler through output.j, which
     * writeMessage and writeGroupField hand to schemas so nested fields are written through these
     * methods.
     */
    public DelegatingHandler(x2_2 output) {
        this.kind = 27;
        Charset charset = l3_2.a;
        this.delegate = output;
        output.j = this;
    }

    /**
     * Kind 28 writer. A null output throws NullPointerException before anything is stored, and
     * output.c is then linked back to this handler for nested writes in writeGroup and
     * writeNestedMessage.
     */
    public DelegatingHandler(b6_2 output) {
        this.kind = 28;
        Charset charset = k6_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        output.c = this;
    }

    /**
     * General form for roles whose delegate comes from outside, such as a LoadingSource array or a
     * ContentResolver. The caller must give a delegate of the type that role's methods cast to.
     */
    public DelegatingHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 17, holding a MediaInfo built for contentId, which resetStreamType later adjusts.
     */
    public DelegatingHandler(String contentId) {
        this.kind = 17;
        MediaInfo mediaInfoVar = new MediaInfo.Builder(contentId).build();

        if (contentId == null) {
            throw new IllegalArgumentException("contentID cannot be null");
        }
        this.delegate = mediaInfoVar;
    }

    /**
     * Kind 10: builds platform AudioAttributes from the content type, flags and usage in attrs.
     * The capture policy is applied only when DeviceInfo.sdkInt is at least 29, and the
     * spatialization behaviour only from 32, so older devices get the three base settings alone.
     */
    public DelegatingHandler(AudioAttrs attrs) {
        this.kind = 10;
        AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(attrs.contentType).setFlags(attrs.flags).setUsage(attrs.usage);
        int defaultInt = DeviceInfo.sdkInt;
        if (defaultInt >= 29) {
            Api29Attributes.apply(builder, attrs.allowedCapturePolicy);
        }

        if (defaultInt >= 32) {
            Api32Attributes.apply(builder, attrs.spatializationBehavior);
        }

        this.delegate = builder.build();
    }

    /**
     * The kind argument is not used; the handler ends up with kind 10.
     */
    public DelegatingHandler(AudioAttrs attrs, int kind) {
        this(attrs);
    }

    /**
     * Kind 11, holding the RenderTarget as delegate.
     */
    public DelegatingHandler(RenderTarget holder) {
        this(holder, 11);
    }

    /**
     * Kind 14, holding the SegmentSource as delegate.
     */
    public DelegatingHandler(SegmentSource folder) {
        this(folder, 14);
    }
}
