/*
 * Callback used both for update-check results and for releasing a lock, chosen by mode. Modes 0
 * and 1 wrap the result in UpdateInfo. When updateAvailability is 2 and the update type is
 * allowed, they show an "App update available!" dialog on the landing or TV activity, with the
 * payload as its message. Every other mode releases the target Lock for the owner held in the
 * LockWaiter payload. All modes return Unit.
 */
package app.callbacks;

import android.app.Activity;

import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.NAYATVActivity;

import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.auth.LoginDialogListener;
import sync.Lock;
import sync.LockWaiter;
import updates.UpdateInfo;

public final class UpdateDialogAction implements Function1 {
    public final int mode;
    /**
     * LandingActivity in mode 0, NAYATVActivity in mode 1, and a Lock otherwise.
     */
    public final Object target;
    /**
     * The dialog message string in modes 0 and 1, and a LockWaiter otherwise.
     */
    public final Object payload;
    public UpdateDialogAction(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    Activity landing = (LandingActivity) target;
                    String message = (String) payload;
                    UpdateInfo update = UpdateInfo.of(result);
                    int initGuard = LandingActivity.initGuard;
                    if (update.updateAvailability == 2 && update.isUpdateTypeAllowed()) {
                        // A dialog needs a live window, so nothing is shown while the activity is
                        // finishing, destroyed or changing configuration. The update is then
                        // dropped silently.
                        if (!landing.isFinishing() && !landing.isDestroyed() && !landing.isChangingConfigurations()) {
                            if (update.updateAvailability == 2 && update.isUpdateTypeAllowed()) {
                                DialogBuilder builder = new DialogBuilder(landing, 0).setTitle("App update available!");
                                builder.params.message = message;
                                // Proceed is handled by LoginDialogListener in mode 3, and Cancel
                                // by CloseDialogListener in mode 0.
                                builder.setPositiveButton("Proceed", new LoginDialogListener(landing, 3));
                                builder.setNegativeButton("Cancel", new CloseDialogListener(0));
                                builder.show();
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    NAYATVActivity tvActivity = (NAYATVActivity) target;
                    String message = (String) payload;
                    UpdateInfo update = UpdateInfo.of(result);
                    int initGuard = NAYATVActivity.DEFAULT_VALUE;
                    if (update.updateAvailability == 2 && update.isUpdateTypeAllowed()) {
                        if (!tvActivity.isFinishing() && !tvActivity.isDestroyed() && !tvActivity.isChangingConfigurations()) {
                            if (update.updateAvailability == 2 && update.isUpdateTypeAllowed()) {
                                DialogBuilder builder = new DialogBuilder(tvActivity, 0).setTitle("App update available!");
                                builder.params.message = message;
                                // The TV screen uses DialogActionListener in mode 1 for Proceed,
                                // and CloseDialogListener in mode 1 for Cancel.
                                builder.setPositiveButton("Proceed", new DialogActionListener(tvActivity, 1));
                                builder.setNegativeButton("Cancel", new CloseDialogListener(1));
                                builder.show();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Lock lock = (Lock) target;
                    LockWaiter waiter = (LockWaiter) payload;
                    // The result argument is ignored in this mode; only the waiter's owner is
                    // passed to unlock.
                    lock.unlock(waiter.owner);
                    return unit;
                }
        }
    }
}
