package androidx.activity;

/** ComponentActivity under a short name (the activity the permission helper asks for). */
public class m_2 extends ComponentActivity {
}
