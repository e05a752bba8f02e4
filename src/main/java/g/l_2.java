package g;

/**
 * AppCompatActivity under its short name; the screens extend it.
 */
public class l_2 extends androidx.appcompat.app.AppCompatActivity {

    /** getSupportFragmentManager under its shrunk name. */
    public androidx.fragment.app.FragmentManager y() {
        return getSupportFragmentManager();
    }
}
