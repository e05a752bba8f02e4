package mh;

import okhttp3.Address;

/** okhttp3.Address under its shrunk name: i = the address's URL. It wraps the real address. */
public final class a_2 {
    public final Address address;
    public final u_2 i;

    public a_2(Address address) {
        this.address = address;
        // The URL is wrapped once here; address must not be null.
        this.i = new u_2(address.url());
    }
}
