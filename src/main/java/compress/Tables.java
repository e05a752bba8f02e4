package compress;

import java.util.Arrays;

// Mode tables of the compressor: mode 0 UPPER, 1 LOWER, 2 DIGIT (4-bit codes), 3 MIXED, 4 PUNCT.
final class Tables {

    /**
     * Mode numbers index MODE_SWITCHES and SHIFT_CODES. A code is 4 bits in DIGIT and 5 bits
     * elsewhere. For example, (9 << 16) + (14 << 5) + 28 is 9 bits: the 4-bit 14, then the 5-bit
     * 28. In (9 << 16) + (30 << 4) + 14, the 5-bit 30 comes before the 4-bit 14.
     */
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    // MODE_SWITCHES[from][to]: bit count in the upper 16 bits, the code in the lower 16 bits.
    static final int[][] MODE_SWITCHES = {
        {
            0,
            (5 << 16) + 28,              // UPPER -> LOWER
            (5 << 16) + 30,              // UPPER -> DIGIT
            (5 << 16) + 29,              // UPPER -> MIXED
            (10 << 16) + (29 << 5) + 30, // UPPER -> MIXED -> PUNCT
        },
        {
            (9 << 16) + (30 << 4) + 14,  // LOWER -> DIGIT -> UPPER
            0,
            (5 << 16) + 30,              // LOWER -> DIGIT
            (5 << 16) + 29,              // LOWER -> MIXED
            (10 << 16) + (29 << 5) + 30, // LOWER -> MIXED -> PUNCT
        },
        {
            (4 << 16) + 14,              // DIGIT -> UPPER
            (9 << 16) + (14 << 5) + 28,  // DIGIT -> UPPER -> LOWER
            0,
            (9 << 16) + (14 << 5) + 29,  // DIGIT -> UPPER -> MIXED
            (14 << 16) + (14 << 10) + (29 << 5) + 30, // DIGIT -> UPPER -> MIXED -> PUNCT
        },
        {
            (5 << 16) + 29,              // MIXED -> UPPER
            (5 << 16) + 28,              // MIXED -> LOWER
            (10 << 16) + (29 << 5) + 30, // MIXED -> UPPER -> DIGIT
            0,
            (5 << 16) + 30,              // MIXED -> PUNCT
        },
        {
            (5 << 16) + 31,              // PUNCT -> UPPER
            (10 << 16) + (31 << 5) + 28, // PUNCT -> UPPER -> LOWER
            (10 << 16) + (31 << 5) + 30, // PUNCT -> UPPER -> DIGIT
            (10 << 16) + (31 << 5) + 29, // PUNCT -> UPPER -> MIXED
            0,
        },
    };

    // SHIFT_CODES[from][to]: the one-character shift code, -1 where there is none.
    static final int[][] SHIFT_CODES = new int[6][6];

    static {
        // Every pair starts at -1, meaning no shift. Row and column 5 stay -1.
        for (int[] table : SHIFT_CODES) {
            Arrays.fill(table, -1);
        }
        // Shifting into PUNCT is code 0 from UPPER, LOWER, MIXED and DIGIT.
        SHIFT_CODES[0][4] = 0;
        SHIFT_CODES[1][4] = 0;
        // The shift to UPPER is 28 from LOWER and 15 from DIGIT. MIXED and PUNCT have none.
        SHIFT_CODES[1][0] = 28;
        SHIFT_CODES[3][4] = 0;
        SHIFT_CODES[2][4] = 0;
        SHIFT_CODES[2][0] = 15;
    }

    private Tables() {
    }
}
