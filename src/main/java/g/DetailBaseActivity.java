package g;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the content detail screen: an AppCompat activity (support fragment manager, AppCompat
 * theme). The detail screen overrides onCreate, onResume, onPause and onBackPressed and calls the
 * super versions, which this class leaves to AppCompatActivity.
 */
public class DetailBaseActivity extends AppCompatActivity {
}
