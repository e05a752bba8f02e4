package client;

// The client a service's converters are asked for (Retrofit).
public final class ServiceClient {
    public final retrofit2.Retrofit retrofit;

    public ServiceClient(retrofit2.Retrofit retrofit) {
        // Set once here; null is not rejected.
        this.retrofit = retrofit;
    }
}
