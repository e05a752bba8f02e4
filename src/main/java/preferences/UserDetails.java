package preferences;

import api.AppState;

/**
 * Keeps the account details of the last user-details reply (packages screen) in AppState. Each
 * value goes to every AppState field the screens read it from: the profile details and payment
 * screens read the older field names (subtitle, region, language, quality, deviceId, genre,
 * sortOrder, provider), the packages and profile screens the newer ones.
 */
public final class UserDetails {
    private UserDetails() {
    }

    /**
     * Every setter writes each field a screen reads, so renaming one field means changing every
     * screen that uses it.
     */
    public static void setEmail(String value) {
        AppState.email = value;
        AppState.subtitle = value;
    }

    public static void setNtlNumber(String value) {
        AppState.ntl = value;
        AppState.region = value;
    }

    public static void setMobileNumber(String value) {
        AppState.mobile = value;
        AppState.language = value;
    }

    public static void setRemainingTrialDays(String value) {
        AppState.remainingTrialDays = value;
        AppState.trialDays = value;
    }

    public static void setRemainingPlanDays(String value) {
        // Unlike the others, this writes a single field.
        AppState.planDaysLeft = value;
    }

    public static void setUserType(String value) {
        AppState.userType = value;
        AppState.provider = value;
    }

    /** The plans as JSON array text. */
    public static void setPlans(String value) {
        AppState.plans = value;
        AppState.plansJson = value;
        // The same JSON text also lands in plansJson and quality.
        AppState.quality = value;
    }

    public static void setTrialStatus(String value) {
        AppState.trialStatus = value;
        AppState.genre = value;
    }

    /** The plan expiry, shown as the due date and the expiry row. */
    public static void setPlanExpiry(String value) {
        AppState.dueDate = value;
        // The expiry also goes to deviceId, the older name the payment screens read.
        AppState.deviceId = value;
    }

    public static void setCurrentBalance(String value) {
        // The balance is written only to sortOrder.
        AppState.sortOrder = value;
    }
}
