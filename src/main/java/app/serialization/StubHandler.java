/*
 * Stateless implementation of several unrelated interfaces, reached through six shared instances.
 * It turns values into text with toString, reads and writes a preferences map as protobuf, and
 * handles a profile JSON response by storing the profile it builds. It also stands in as a DRM
 * bridge that opens no session and creates metadata decoders by MIME type. readPreferences and
 * writeTo are counterparts: the Boolean, Float, Double, Integer, Long, String and Set values that
 * writeTo accepts are the same kinds that readPreferences reads back.
 */
package app.serialization;

import android.content.Context;
import android.media.MediaDrmException;
import android.net.Uri;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.json.JSONObject;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.datastore.preferences.protobuf.r_2;
import callbacks.ResponseCallback;
import collections.CollectionUtils;
import collections.MapUtils;
import core.DataCorruptionException;
import core.DataSerializer;
import core.OutputSink;
import crypto.CryptoConfig;
import decoders.MetadataDecoder;
import app.media.dispatch.DelegatingHandler;
import drm.KeyRequest;
import drm.MediaDrmBridge;
import drm.ProvisionRequest;
import encoding.EncoderConfig;
import formats.TrackFormat;
import icy.IcyDecoder;
import id3.Id3Decoder;
import jsonencoding.JsonEncoderBuilder;
import listeners.EventListener;
import metadata.MultiFormatDecoder;
import playback.PlayerIdentity;
import preferences.MutablePreferences;
import preferences.PreferenceKey;
import preferences.PreferencePair;
import preferences.Preferences;
import preferences.ValueCaseMapping;
import prefsproto.PreferenceMap;
import prefsproto.PreferenceValue;
import prefsproto.StringSet;
import prefsproto.StringSetBuilder;
import prefsproto.TextUtil;
import runtime.Intrinsics;
import scte35.SpliceInfoDecoder;
import sdk.LoginResult;
import sdk.ProfileStore;
import sdk.SdkState;
import sdk.UserProfile;
import util.StringFormatter;

public final class StubHandler implements ValueConverter, DataSerializer, ResponseCallback, MediaDrmBridge, EventListener {
    /**
     * The six instances hold no state and run the same code, so any of them can be used in place
     * of another.
     */
    public static final StubHandler defaultInstance = new StubHandler();
    public static final StubHandler emptyInstance = new StubHandler();
    public static final StubHandler nullInstance = new StubHandler();
    public static final StubHandler silentInstance = new StubHandler();
    public static final StubHandler noopInstance = new StubHandler();
    public static final StubHandler idleInstance = new StubHandler();

    /**
     * Writes a true flag into private shared preferences. The apply call queues the disk write
     * instead of waiting for it.
     */
    public static final void markReferrerUpdated() {
        SdkState.applicationContext().getSharedPreferences(("com.facebook.sdk.appEventPreferences"), Context.MODE_PRIVATE).edit().putBoolean(("is_referrer_updated"), true).apply();
    }

    @Override
    public void release() {
    }

    @Override
    public void setPlayerIdentity(byte[] bArr, PlayerIdentity playerIdentity) {
    }

    @Override
    public void restoreKeys(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void closeSession(byte[] bArr) {
    }

    /**
     * Builds a UserProfile from the JSON response and stores it. optString without a fallback
     * returns an empty string rather than null for a missing key, so only a null JSON object
     * reaches the warning. The picture uses a null fallback, so an absent picture leaves the
     * picture Uri null.
     */
    @Override
    public void onCompleted(JSONObject jSONObject) {
        Uri uri = null;
        String optString = jSONObject == null ? null : jSONObject.optString("id");
        if (optString == null) {
            Log.w(UserProfile.TAG, ("No user ID returned on Me request"));
            return;
        }
        String optString2 = jSONObject.optString("link");
        String optString3 = jSONObject.optString("profile_picture", null);
        UserProfile profile = new UserProfile(optString, jSONObject.optString("first_name"), jSONObject.optString("middle_name"), jSONObject.optString("last_name"), jSONObject.optString("name"), optString2 != null ? Uri.parse(optString2) : null, optString3 != null ? Uri.parse(optString3) : uri);
        ProfileStore.companion.getInstance().setProfile(profile, true);
    }

    @Override
    public Object convert(Object obj) {
        return obj.toString();
    }

    @Override
    public void setEventListener(DelegatingHandler delegatingHandler) {
    }

    /**
     * Like the other key and provisioning methods here, this throws IllegalStateException. Since
     * openSession never returns a session, none of them can be reached with a session opened by
     * this object.
     */
    @Override
    public byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest getKeyRequest(byte[] bArr, List list, int keyType, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    @Override
    public void onError(LoginResult loginResult) {
        // Logs the failed result and does not rethrow, so the caller continues.
        Log.e(UserProfile.TAG, Intrinsics.concat(("Got unexpected exception: "), loginResult));
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public boolean requiresSecureDecoder(String str, byte[] bArr) {
        throw new IllegalStateException();
    }

    /**
     * Every open attempt fails with MediaDrmException, so callers must treat this bridge as having
     * no sessions. By contrast, release, closeSession, setPlayerIdentity and setEventListener
     * quietly do nothing.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    /**
     * The cast throws ClassCastException for any EncoderConfig that is not a JsonEncoderBuilder.
     * Ten record types are registered, each along with its Value counterpart, giving twenty
     * registrations that share ten encoders.
     */
    public void registerAdapters(EncoderConfig builder) {
        JsonEncoderBuilder encoderBuilder = (JsonEncoderBuilder) builder;
        encoderBuilder.registerEncoder(reports.BatchRecord.class, reports.BatchRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.BatchRecordValue.class, reports.BatchRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.RequestRecord.class, reports.RequestRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.RequestRecordValue.class, reports.RequestRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ClientRecord.class, reports.ClientRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ClientRecordValue.class, reports.ClientRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.DeviceRecord.class, reports.DeviceRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.DeviceRecordValue.class, reports.DeviceRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.EventRecord.class, reports.EventRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.EventRecordValue.class, reports.EventRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ComplianceRecord.class, reports.ComplianceRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ComplianceRecordValue.class, reports.ComplianceRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ExperimentRecord.class, reports.ExperimentRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ExperimentRecordValue.class, reports.ExperimentRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.PrivacyRecord.class, reports.PrivacyRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.PrivacyRecordValue.class, reports.PrivacyRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.NetworkRecord.class, reports.NetworkRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.NetworkRecordValue.class, reports.NetworkRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ContextRecord.class, reports.ContextRecordEncoder.INSTANCE);
        encoderBuilder.registerEncoder(reports.ContextRecordValue.class, reports.ContextRecordEncoder.INSTANCE);
    }

    /**
     * Picks a decoder from the track's sample MIME type. The AIT and emsg types both build
     * MultiFormatDecoder, with arguments 0 and 1. A null or unlisted MIME type throws
     * IllegalArgumentException, and the message includes the type.
     */
    public MetadataDecoder createDecoder(TrackFormat format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new MultiFormatDecoder(0);
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new MultiFormatDecoder(1);
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(TextUtil.concat(("Attempted to create decoder for unsupported MIME type: "), str));
    }

    /**
     * Parses a protobuf preferences map from the stream and copies each entry into a Preferences
     * map under a PreferenceKey. A parse failure is wrapped in DataCorruptionException. Any
     * throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    public MutablePreferences readPreferences(FileInputStream fileInputStream) {
        try {
            PreferenceMap preferenceMap;
            try {
                preferenceMap = PreferenceMap.parseFrom(fileInputStream);
            } catch (androidx.datastore.preferences.protobuf.j0_2 e) {
                throw new DataCorruptionException(("Unable to parse preferences proto."), e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            MutablePreferences mutablePreferences = new MutablePreferences(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            Intrinsics.requireNonNullParam("pairs", pairsCopy);
            mutablePreferences.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair firstPair = pairsCopy[0];
                throw null;
            }
            Map preferencesMap = preferenceMap.getPreferencesMap();
            Intrinsics.requireNonNullValue("preferencesProto.preferencesMap", preferencesMap);
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValue value = (PreferenceValue) entry.getValue();
                Intrinsics.requireNonNullValue("name", str);
                Intrinsics.requireNonNullValue("value", value);
                // A value case of 0 maps to -1 and is rejected as corrupt. Every other case goes
                // through ValueCaseMapping.ordinals: 1 to 7 select a typed read, 8 rejects an
                // unset value, and any other result throws.
                int valueCase = value.getValueCase();
                PreferenceKey key;
                Object obj;
                switch (valueCase == 0 ? -1 : ValueCaseMapping.ordinals[StringFormatter.ordinal(valueCase)]) {
                    case -1:
                        throw new DataCorruptionException("Value case is null.");
                    case 1:
                        key = new PreferenceKey(str);
                        obj = value.getBoolean();
                        break;
                    case 2:
                        key = new PreferenceKey(str);
                        obj = value.getFloat();
                        break;
                    case 3:
                        key = new PreferenceKey(str);
                        obj = value.getDouble();
                        break;
                    case 4:
                        key = new PreferenceKey(str);
                        obj = value.getInteger();
                        break;
                    case 5:
                        key = new PreferenceKey(str);
                        obj = value.getLong();
                        break;
                    case 6:
                        key = new PreferenceKey(str);
                        obj = value.getString();
                        Intrinsics.requireNonNullValue("value.string", obj);
                        break;
                    case 7:
                        key = new PreferenceKey(str);
                        androidx.datastore.preferences.protobuf.g0_2 strings = value.getStringSet().getStringsList();
                        Intrinsics.requireNonNullValue("value.stringSet.stringsList", strings);
                        // The protobuf string list becomes a Set, so duplicate strings collapse
                        // into one entry.
                        obj = CollectionUtils.toSet(strings);
                        break;
                    case 8:
                        throw new DataCorruptionException("Value not set.");
                    default:
                        throw new androidx.fragment.app.w_2(null);
                }
                mutablePreferences.put(key, obj);
            }
            // The entries are copied out of an unmodifiable view into a new LinkedHashMap, which
            // keeps insertion order. The returned preferences object does not share its map with
            // the one filled above.
            Map mutablePreferencesMap = Collections.unmodifiableMap(mutablePreferences.map);
            Intrinsics.requireNonNullValue("unmodifiableMap(preferencesMap)", mutablePreferencesMap);
            LinkedHashMap copiedMap = MapUtils.toMutableMap(mutablePreferencesMap);
            return new MutablePreferences(copiedMap, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts exactly the five MIME types that createDecoder handles, so any format that passes
     * this check can be given to createDecoder without the unsupported-type exception.
     */
    public boolean isMetadataMimeType(TrackFormat format) {
        String str = format.sampleMimeType;
        return (("application/id3").equals(str) || ("application/x-emsg").equals(str) || ("application/x-scte35").equals(str) || ("application/x-icy").equals(str) || ("application/vnd.dvb.ait").equals(str));
    }

    /**
     * Builds one protobuf value per preference entry, keyed by the PreferenceKey name, and writes
     * the finished map to output. A value of any other type throws IllegalStateException naming
     * its class. A null value throws NullPointerException at getClass instead.
     */
    public void writeTo(Object obj, OutputSink output) throws IOException {
        Map mutablePreferencesMap = Collections.unmodifiableMap(((MutablePreferences) (Preferences) obj).map);
        Intrinsics.requireNonNullValue("unmodifiableMap(preferencesMap)", mutablePreferencesMap);
        b0_2 mapBuilder = PreferenceMap.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) mutablePreferencesMap.entrySet()) {
            PreferenceKey preferenceKey = (PreferenceKey) entry.getKey();
            Object entryValue = entry.getValue();
            String keyName = preferenceKey.name;
            b0_2 valueBuilder;
            if (entryValue instanceof Boolean) {
                valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = ((Boolean) entryValue).booleanValue();
                valueBuilder.c();
                PreferenceValue.setBoolean((PreferenceValue) valueBuilder.H, booleanValue);
            } else if (entryValue instanceof Float) {
                valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) entryValue).floatValue();
                valueBuilder.c();
                PreferenceValue.setFloat((PreferenceValue) valueBuilder.H, floatValue);
            } else if (entryValue instanceof Double) {
                valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) entryValue).doubleValue();
                valueBuilder.c();
                PreferenceValue.setDouble((PreferenceValue) valueBuilder.H, doubleValue);
            } else if (entryValue instanceof Integer) {
                valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) entryValue).intValue();
                valueBuilder.c();
                PreferenceValue.setInteger((PreferenceValue) valueBuilder.H, intValue);
            } else if (entryValue instanceof Long) {
                valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) entryValue).longValue();
                valueBuilder.c();
                PreferenceValue.setLong((PreferenceValue) valueBuilder.H, longValue);
            } else if (entryValue instanceof String) {
                valueBuilder = PreferenceValue.newBuilder();
                String str = (String) entryValue;
                valueBuilder.c();
                PreferenceValue.setString((PreferenceValue) valueBuilder.H, str);
            } else if (entryValue instanceof Set) {
                valueBuilder = PreferenceValue.newBuilder();
                StringSetBuilder setBuilder = StringSet.newBuilder();
                Set set = (Set) entryValue;
                setBuilder.c();
                StringSet.addAllStrings((StringSet) setBuilder.H, set);
                valueBuilder.c();
                PreferenceValue.setStringSet((PreferenceValue) valueBuilder.H, setBuilder);
            } else {
                throw new IllegalStateException(Intrinsics.concat(("PreferencesSerializer does not support type: "), entryValue.getClass().getName()));
            }
            PreferenceValue builtValue = (PreferenceValue) valueBuilder.a();
            mapBuilder.c();
            PreferenceMap.mutablePreferencesMap((PreferenceMap) mapBuilder.H).put(keyName, builtValue);
        }
        PreferenceMap preferenceMap = (PreferenceMap) mapBuilder.a();
        // The buffer is capped at 4096: a result of 10000 becomes 4096, while 300 stays 300.
        int bufferSize = preferenceMap.a();
        Logger logger = r_2.d;
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        q_2 codedOutput = new q_2(output, bufferSize);
        preferenceMap.c(codedOutput);
        if (codedOutput.h > 0) {
            codedOutput.e0();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
