package g;

/**
 * AppCompatActivity under its short name; the screens extend it. It is a fragment host (a0_2), so
 * its y() hands out the support fragment manager and fragments' k()/Q() can return it.
 */
public class l_2 extends androidx.fragment.app.a0_2 {
}
