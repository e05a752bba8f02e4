/*
 * An immutable user profile value: the constructor stores each argument as given, with no checks,
 * so any of the id, name parts or two URIs may be null.
 */
package sdk;

import android.net.Uri;

// The signed-in user's profile.
public final class UserProfile {
    public static final String TAG = "Profile";

    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    public UserProfile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }
}
