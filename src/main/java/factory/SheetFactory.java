package factory;

import android.os.Bundle;

import api.PhoneNumberSheet;

/** Builds the wallet phone-number sheet with its arguments (userID, remainingAmount, MODE, planname). */
public final class SheetFactory {
    private SheetFactory() {
    }

    public static PhoneNumberSheet newInstance(Bundle arguments) {
        PhoneNumberSheet sheet = new PhoneNumberSheet();
        // Set before the sheet is shown, so the arguments survive re-creation.
        sheet.setArguments(arguments);
        return sheet;
    }
}
