/*
 * Runs the player screen's control buttons, with the action code chosen at construction picking
 * one behavior per instance. Handlers read and write the activity's player view, label views,
 * episodes panel and autoPlay flag directly. The activity must have assigned those fields before
 * any click; a missing one raises the uninitialized-property exception and ends the click. Code 0
 * goes back, 1 toggles subtitles, 2 closes the episodes panel, 3 cycles the resize mode, 4 toggles
 * the episodes panel, and any other code shows an upgrade dialog.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zentebex.joy.joymob.PlayerActivityRevamp;
import com.zentebex.joy.joymob.R;

import api.AppState;
import dialogs.DialogBuilder;
import app.auth.LoginDialogListener;
import player.VideoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final PlayerActivityRevamp activity;
    /**
     * Values 0 to 4 select fixed behaviors. Every other value, including negatives, shows the
     * upgrade dialog.
     */
    public final int action;

    public PlayerControlsClickListener(PlayerActivityRevamp activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                PlayerActivityRevamp.callSuperOnBackPressed(activity);
                break;
            case 1:
                // autoPlay serves as the subtitle state here: true means subtitles are hidden. A
                // click then shows them, sets the flag false and relabels the button "Turn off";
                // the else branch reverses all three. Starting from true, two clicks return to
                // true with subtitles hidden.
                if (activity.autoPlay) {
                    PlayerView playerView = activity.playerView;
                    if (playerView != null) {
                        View subtitlesView = playerView.getSubtitleView();
                        // checkNotNull throws if the player view has no subtitle view. That
                        // happens before autoPlay or the label change.
                        Intrinsics.checkNotNull(subtitlesView);
                        subtitlesView.setVisibility(View.VISIBLE);
                        activity.autoPlay = false;
                        TextView textView = activity.captions;
                        if (textView != null) {
                            // The label always names what the next click will do.
                            textView.setText("Turn off");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("captions");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                    }
                } else {
                    PlayerView playerView = activity.playerView;
                    if (playerView != null) {
                        View subtitlesView = playerView.getSubtitleView();
                        Intrinsics.checkNotNull(subtitlesView);
                        subtitlesView.setVisibility(View.GONE);
                        activity.autoPlay = true;
                        TextView textView = activity.captions;
                        if (textView != null) {
                            textView.setText("Turn on");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("captions");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                    }
                }
                break;
            case 2:
                View view = activity.episodesLayout;
                if (view != null) {
                    // Unlike code 4, this always hides the panel and plays slide_out, even when
                    // the panel is already hidden.
                    view.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                }
                View view1 = activity.episodesLayout;
                if (view1 != null) {
                    view1.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                }
                break;
            case 3:
                PlayerView playerView = activity.playerView;
                if (playerView != null) {
                    // Each click tests the current mode in order. RESIZE_MODE_FILL becomes
                    // RESIZE_MODE_FIT with label "Fit", mode 0 becomes 1 with "Fixed Width", 1
                    // becomes 4 with "Zoom", and 4 becomes 3 with "Normal". The label always names
                    // the mode just set.
                    if (playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                        TextView textView = activity.ratioText;
                        if (textView != null) {
                            textView.setText("Fit");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ratio");
                        }
                        PlayerView playerView1 = activity.playerView;
                        if (playerView1 != null) {
                            playerView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                        }
                        // Only the step to RESIZE_MODE_FIT also touches the player. It calls
                        // verifyApplicationThread, stores videoScalingMode 1, then sends a
                        // renderer message with those values. The other steps change only the view
                        // and its label.
                        VideoPlayer videoPlayer = activity.simpleExoplayer;
                        if (videoPlayer != null) {
                            videoPlayer.verifyApplicationThread();
                            videoPlayer.videoScalingMode = 1;
                            videoPlayer.sendRendererMessage(2, 4, 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        }
                    } else {
                        // Every nested level re-reads activity.playerView and repeats the null
                        // check, so the outer check does not cover the inner reads.
                        PlayerView playerView1 = activity.playerView;
                        if (playerView1 != null) {
                            if (playerView1.getResizeMode() == 0) {
                                TextView textView = activity.ratioText;
                                if (textView != null) {
                                    textView.setText("Fixed Width");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ratio");
                                }
                                PlayerView playerView2 = activity.playerView;
                                if (playerView2 != null) {
                                    playerView2.setResizeMode(1);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                }
                            } else {
                                PlayerView playerView2 = activity.playerView;
                                if (playerView2 != null) {
                                    if (playerView2.getResizeMode() == 1) {
                                        TextView textView = activity.ratioText;
                                        if (textView != null) {
                                            textView.setText("Zoom");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("ratio");
                                        }
                                        PlayerView playerView3 = activity.playerView;
                                        if (playerView3 != null) {
                                            playerView3.setResizeMode(4);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                        }
                                    } else {
                                        PlayerView playerView3 = activity.playerView;
                                        if (playerView3 != null) {
                                            // There is no else here. A mode that matches none of
                                            // the tests in this chain is left unchanged, and the
                                            // label is not updated.
                                            if (playerView3.getResizeMode() == 4) {
                                                TextView textView = activity.ratioText;
                                                if (textView != null) {
                                                    textView.setText("Normal");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("ratio");
                                                }
                                                PlayerView playerView4 = activity.playerView;
                                                if (playerView4 != null) {
                                                    playerView4.setResizeMode(3);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                }
                break;
            case 4:
                View view2 = activity.episodesLayout;
                if (view2 != null) {
                    // This branch toggles by current visibility. Anything not VISIBLE, GONE or
                    // INVISIBLE, is shown with slide_in, and a visible panel is hidden with
                    // slide_out. In both directions the visibility is set before the animation
                    // starts.
                    if (!(view2.getVisibility() == View.VISIBLE)) {
                        View view3 = activity.episodesLayout;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                            View view4 = activity.episodesLayout;
                            if (view4 != null) {
                                view4.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                        }
                    } else {
                        View view5 = activity.episodesLayout;
                        if (view5 != null) {
                            view5.setVisibility(View.GONE);
                            View view6 = activity.episodesLayout;
                            if (view6 != null) {
                                view6.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("episodesLayout");
                }
                break;
            default:
                // The dialog names a different plan when AppState.provider equals one specific
                // provider string. Any other provider, including null, gets the other message,
                // since areEqual treats null as unequal to a non-null string.
                String message = Intrinsics.areEqual(AppState.provider, "NAYATV_USER") ? "Please Upgrade to VISTAPLAY STANDARD PLAN, in order to use Chromecast." : "Please Upgrade to VISTAPLAY PREMIUM PLAN, in order to use Chromecast.";
                // Close gets a CloseDialogListener with code 5, and Upgrade Plan gets a
                // LoginDialogListener bound to this activity with code 6. The dialog is built
                // non-cancelable.
                new DialogBuilder(activity, R.style.CustomMaterialDialog).setTitle("Dear Valued Customer,").setMessage(message).setNeutralButton("Close", new CloseDialogListener(5)).setPositiveButton("Upgrade Plan", new LoginDialogListener(activity, 6)).setCancelable(false).show();
                break;
        }
    }
}
