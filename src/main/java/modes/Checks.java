/*
 * Static helpers for Data Matrix encoding: a range test for extended ASCII, a thrower that reports
 * an illegal character with four hex digits, and reflective access to zxing's look-ahead.
 */
package modes;

import java.lang.reflect.Method;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

// Data Matrix encodation checks; the look-ahead is zxing's HighLevelEncoder.lookAheadTest.
public final class Checks {
    private static Method lookAheadTest;

    public static boolean isExtendedAscii(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // A char never needs more than four hex digits, so the padding is 0 to 3 zeros; for
        // example, 'é' (0xe9) gives 00e9.
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        try {
            // The Method is looked up once and cached; setAccessible is needed because the method
            // is not accessible from this package.
            if (lookAheadTest == null) {
                Method m = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                m.setAccessible(true);
                lookAheadTest = m;
            }
            // The receiver is null because the method is static.
            return (Integer) lookAheadTest.invoke(null, msg, startpos, currentMode);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private Checks() {
    }
}
