package g;

/**
 * AppCompatActivity under its short name; the screens extend it. It is the fragment host type
 * (a0_2) too, so hosted fragments' k()/Q() and the screens' y() work on it.
 */
public class l_2 extends androidx.fragment.app.a0_2 {
}
