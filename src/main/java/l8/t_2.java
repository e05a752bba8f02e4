/*
 * Wraps an ExoPlayer DefaultBandwidthMeter and passes each estimate, listener and transfer call on
 * to it. The estimate therefore comes from the wrapped meter. getTransferListener hands out the
 * wrapper itself, which relays initializing, start, byte and end events to the inner meter in the
 * order a data source sends them.
 */
package l8;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

/** ExoPlayer's default bandwidth meter, which the live TV player hands to its player builder. */
public final class t_2 implements BandwidthMeter, TransferListener {
    /**
     * Built with the no-argument constructor, so it uses the library's default settings. This one
     * instance holds all of the estimate state for the wrapper.
     */
    private final DefaultBandwidthMeter meter = new DefaultBandwidthMeter();

    public t_2() {
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        // Returns the wrapper rather than the meter's own listener. Transfer callbacks go through
        // the four forwarding methods below before they reach the meter.
        return this;
    }

    @Override
    public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        meter.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        meter.onTransferStart(source, dataSpec, isNetwork);
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        meter.onTransferEnd(source, dataSpec, isNetwork);
    }
}
