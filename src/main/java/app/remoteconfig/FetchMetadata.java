/*
 * Holds a fetch's status code and fetch time as final fields.
 */
package app.remoteconfig;

import java.util.Date;

public final class FetchMetadata {
  public final Date fetchTime;
  public final int status;

  public FetchMetadata(int i, Date date, int i2) {
    this.status = i;
    this.fetchTime = date;
  }
}
