package app.remoteconfig;

/**
 * Marks the wrapped fetcher as cancelled and stops it.
 */
public final class FetchCanceller {
  /**
   * Must be the same object that is locked while setting cancelled.
   */
  public final ViewClickListener fetcher;

  public FetchCanceller(ViewClickListener viewClickListener) {
    this.fetcher = viewClickListener;
  }

  /**
   * The cancelled flag is set under the fetcher's lock before stop, so code that checks the flag
   * under that lock sees the cancel.
   */
  public final void cancel() {
    ViewClickListener viewClickListener = this.fetcher;
    synchronized (viewClickListener) {
      viewClickListener.cancelled = true;
    }
    this.fetcher.stop();
  }
}
