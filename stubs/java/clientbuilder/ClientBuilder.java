package clientbuilder;

/**
 * Stand-in for a bundled library internal that the app does not reach: the builder an API entry
 * makes its client with (Api.AbstractClientBuilder), merged into the shrunk d_2.
 */
public abstract class ClientBuilder extends com.bumptech.glide.d_2 {
}
