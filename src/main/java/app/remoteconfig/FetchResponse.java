/*
 * Immutable fetch result made of a status code, the fetched config container and an eTag string;
 * ResponseCallback saves the config only when status is 0.
 */
package app.remoteconfig;

/**
 * Result of a config fetch.
 */
public final class FetchResponse {
  public final ConfigContainer config;
  public final String eTag;
  public final int status;

  public FetchResponse(int i, ConfigContainer configContainer, String str) {
    this.status = i;
    this.config = configContainer;
    this.eTag = str;
  }
}
