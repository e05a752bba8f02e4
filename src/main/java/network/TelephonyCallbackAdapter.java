package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import com.google.android.exoplayer2.C;

/**
 * ExoPlayer's display-info listener (API 31+): an LTE network shown as 5G (NR non-standalone or
 * LTE advanced pro) is reported as 5G NSA, any other as 4G.
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    /** C.NETWORK_TYPE_5G_NSA in the ExoPlayer versions that tell 5G SA and NSA apart. */
    private static final int NETWORK_TYPE_5G_NSA = 10;

    private final NetworkTypeListener listener;

    public TelephonyCallbackAdapter(NetworkTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        // All three overrides, including NR advanced, map to the same 5G NSA value.
        boolean is5gNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // Any other override, including none, reports C.NETWORK_TYPE_4G; update drops repeats of
        // the current value.
        NetworkTypeListener.update(is5gNsa ? NETWORK_TYPE_5G_NSA : C.NETWORK_TYPE_4G, listener);
    }
}
