/*
 * Packs an int and an Object into one mutable pair and reuses it for unrelated jobs, with each
 * method reading the pair in its own way: a growable list of longs (add, getLong), a
 * variable-length integer reader that uses a ByteHolder as scratch space, a Bitmap-to-bytes
 * transcoder, a lazily filled codec table, a bottom-sheet state action and a factory for Spec or
 * Settings. The constructor decides which job fits, so calling a method that expects another type
 * of value fails with ClassCastException.
 */
package app.fonts;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import buffer.ByteHolder;

import bytes.BytesResource;

import codec.AuthRequest;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.q0_2;
import com.google.common.collect.v1_2;

import extractor.InputSource;

import input.InputType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import nodes.TreeNode;

import options.Options;

import resource.Resource;

import settings.Settings;
import settings.SettingsProfile;

import sheet.ViewAction;

import spec.Spec;
import spec.SpecStyle;

import status.ResultStatus;

import transcode.Transcoder;

/**
 * Holds an int and an object whose meaning depends on the constructor that was used.
 */
public final class ArrayHolder implements Transcoder, ViewAction, AuthRequest {
    /**
     * Holds the long-list size, the compression quality, the running total of bytes read by
     * readVarInt, the MediaCodecList kind or the bottom-sheet state, depending on use.
     */
    public int count;

    public Object value;

    public ArrayHolder() {
        initDefault();
    }

    /**
     * Kind picks a preset; any kind other than 2, 3, 4, 8, 9, 11 or 13 throws
     * UnsupportedOperationException.
     */
    public ArrayHolder(int kind) {
        initByKind(kind);
    }

    public ArrayHolder(int count, Object obj) {
        this.count = count;
        this.value = obj;
    }

    public ArrayHolder(int count, v1_2 v1_22) {
        this.count = count;
        this.value = q0_2.w(v1_22);
    }

    public static ArrayHolder createDefault() {
        ArrayHolder ret = new ArrayHolder(11);
        return ret;
    }

    private void initDefault() {
        value = new long[32];
    }

    private void initByKind(int kind) {
        switch (kind) {
            case 2: {
                // Kind 2 sets up transcode to write JPEG at quality 100.
                initWith(Bitmap.CompressFormat.JPEG, 100);
                return;
            }
            case 8: {
                initDefault();
                return;
            }
        }
        switch (kind) {
            case 13: {
                count = 0;
                value = InputType.NUMERIC;
                return;
            }
            case 11: {
                value = SpecStyle.DEFAULT;
                return;
            }
            case 9: {
                value = SettingsProfile.DEFAULT;
                return;
            }
            case 4: {
                // Kind 4 gives readVarInt an 8-byte scratch buffer: one marker byte plus at most
                // seven extra bytes.
                value = new ByteHolder(8);
                return;
            }
            case 3: {
                value = ResultStatus.SUCCESS;
                return;
            }
        }
        throw new UnsupportedOperationException();
    }

    public ArrayHolder(int i4, TreeNode node) {
        this.count = i4;
        this.value = new TreeNode[]{node};
    }

    public ArrayHolder(TreeNode node, TreeNode node2) {
        this.count = 62;
        this.value = new TreeNode[]{node, node2};
    }

    public ArrayHolder(boolean z, boolean z2) {
        this.count = (z || z2) ? 1 : 0;
    }

    private void initWith(Object value, int count) {
        this.value = value;
        this.count =count;
    }

    public ArrayHolder(Object value, int count) {
        initWith(value, count);
    }

    public final long getLong(int i4) {
        // The bound is count, not the array length, so spare capacity can't be read: after three
        // adds into the 32-slot array, getLong(3) throws.
        if (i4 < 0 || i4 >= count) {
            throw new IndexOutOfBoundsException("Invalid index " + i4 + ", size is " + count);
        }
        return ((long[]) this.value)[i4];
    }

    public final Spec toSpec() {
        return new Spec(count, (SpecStyle) value);
    }

    public final Settings toSettings() {
        return new Settings(this.count, (SettingsProfile) value);
    }

    public final void add(long j2) {
        int size = this.count;
        long[] array = (long[]) this.value;
        // A full array is doubled before the write, so a 32-element list grows to 64 slots on the
        // 33rd add.
        if (size == array.length) {
            this.value = Arrays.copyOf(array, size * 2);
        }
        long[] array2 = (long[]) this.value;
        int i2 = this.count;
        this.count = i2 + 1;
        array2[i2] = j2;
    }

    public final long readVarInt(InputSource input) throws IOException {
        input.readFully(((ByteHolder) this.value).data, 0, 1, false);
        int first = ((ByteHolder) this.value).data[0] & 255;
        // A zero first byte has no marker bit, so it yields Long.MIN_VALUE and leaves count
        // unchanged.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        // the position of the leading set bit gives the number of extra bytes
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit and keeps the rest as the high part; for the bytes 0x40 0x02, mask
        // ends at 64 with one extra byte, and the result is 2.
        long result = first & (~mask);
        input.readFully(((ByteHolder) this.value).data, 1, extraBytes, false);
        for (int index = 0; index < extraBytes; index++) {
            result = (result << 8) + (((ByteHolder) this.value).data[index + 1] & 255);
        }
        // count grows by the bytes consumed, so across calls it tracks the total input read.
        this.count = extraBytes + 1 + this.count;
        return result;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // Compresses with the format in value and the quality in count, then recycles the source
        // resource, so callers must not use it afterwards.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.value, this.count, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final int getCodecCount() {
        // Codec infos are fetched once, with count as the MediaCodecList kind, and reused
        // afterwards; this needs value to start as null.
        if (((MediaCodecInfo[]) this.value) == null) {
            value = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value).length;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i4) {
        if (((MediaCodecInfo[]) this.value) == null) {
            value = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value)[i4];
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The second argument is ignored; only the feature name is checked.
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    /**
     * Moves the BottomSheetBehavior in value to the state held in count and reports the action as
     * handled.
     */
    @Override
    public final boolean perform(View view) {
        ((BottomSheetBehavior) value).setState(count);
        return true;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
