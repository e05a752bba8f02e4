package d0;

/** ActivityCompat's RequestPermissionsRequestCodeValidator under its shrunk name. */
public interface e_2 {
}
