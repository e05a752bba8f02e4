package g;

/**
 * Base of the content detail screen: an AppCompat activity (support fragment manager, AppCompat
 * theme), and the fragment host type (a0_2), so its fragments' k()/Q() return it. The detail screen overrides onCreate, onResume, onPause and onBackPressed and calls the
 * super versions, which this class leaves to AppCompatActivity.
 */
public class DetailBaseActivity extends androidx.fragment.app.a0_2 {
}
