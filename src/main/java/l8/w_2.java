package l8;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** ExoPlayer's HTTP data source factory, which the live TV player's HLS sources read through. */
public final class w_2 implements DataSource.Factory {
    /**
     * One factory serves every createDataSource call, so all sources share its default settings.
     */
    private final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

    public w_2() {
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
