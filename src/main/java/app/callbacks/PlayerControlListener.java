/*
 * Handles taps on the player screen's controls, and the action number chosen at construction
 * decides the effect. Action 0 goes back, 1 toggles the episode panel, 2 steps through the video
 * resize modes, 3 closes the episode panel, 4 and 5 both toggle subtitles, and any other value
 * shows a plan-upgrade dialog about Cast. Every action reads and writes fields of the same
 * PlayerActivity, such as episodesLayout, playerView, ratioText, captionsButton and autoPlay, so
 * all instances share that state. PlayerCastCallback creates one with action 6 for its caster
 * icon.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.R;

import api.AppState;
import app.auth.LoginDialogListener;
import kc.i0_2;

public final class PlayerControlListener implements View.OnClickListener {
    /**
     * 0 is back, 1 toggles the episode panel, 2 cycles the resize mode, 3 closes the panel, 4 and
     * 5 toggle subtitles, and any other value opens the upgrade dialog.
     */
    public final int action;
    public final PlayerActivity activity;

    public PlayerControlListener(PlayerActivity playerActivity, int i) {
        this.action = i;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerActivity.callSuperOnBackPressed(this.activity);
                return;
            case 1:
                // Without an episodesLayout on the activity, the toggle does not run.
                View episodesView = this.activity.episodesLayout;
                if (episodesView != null) {
                    // A shown panel is hidden and a hidden one is shown.
                    boolean isShown = episodesView.getVisibility() == View.VISIBLE;
                    View animatedView = null;
                    if (isShown) {
                        View hidingView = this.activity.episodesLayout;
                        if (hidingView != null) {
                            // The slide-out animation still plays on the view after it is
                            // hidden.
                            hidingView.setVisibility(View.GONE);
                            View slideOutView = this.activity.episodesLayout;
                            if (slideOutView == null) {
                                i0_2.F("episodesLayout");
                            } else {
                                animatedView = slideOutView;
                            }
                            animatedView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.slide_out));
                            return;
                        }
                        i0_2.F("episodesLayout");
                    } else {
                        View showingView = this.activity.episodesLayout;
                        if (showingView != null) {
                            // The panel is made visible first so that the slide_in animation is
                            // seen on it.
                            showingView.setVisibility(View.VISIBLE);
                            View slideInView = this.activity.episodesLayout;
                            if (slideInView != null) {
                                animatedView = slideInView;
                            } else {
                                i0_2.F("episodesLayout");
                            }
                            animatedView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.slide_in));
                            return;
                        }
                        i0_2.F("episodesLayout");
                    }
                    throw null;
                }
                i0_2.F("episodesLayout");
                throw null;
            case 2:
                // Each tap moves the resize mode one step through 3 → 0 → 1 → 4 → 3 and sets
                // ratioText to "Fit", "Fixed Width", "Zoom" and "Normal" in turn. In ExoPlayer's
                // numbering these are fill, fit, fixed width and zoom. Example: a view in mode 3
                // goes to 0 with "Fit", and three more taps bring it back to 3 with "Normal".
                PlayerActivity resizeActivity = this.activity;
                PlayerView currentView = resizeActivity.playerView;
                if (currentView == null) {
                    i0_2.F("mPlayerView");
                    throw null;
                } else if (currentView.getResizeMode() == 3) {
                    TextView fitLabel = resizeActivity.ratioText;
                    if (fitLabel != null) {
                        fitLabel.setText("Fit");
                        PlayerView fitView = resizeActivity.playerView;
                        if (fitView != null) {
                            fitView.setResizeMode(0);
                            // Only the step to mode 0 also changes simpleExoplayer; the other
                            // steps change the view alone.
                            l6.j0_2 exoPlayer = resizeActivity.simpleExoplayer;
                            if (exoPlayer != null) {
                                exoPlayer.C0();
                                exoPlayer.V = 1;
                                exoPlayer.s0(2, 4, 1);
                                return;
                            }
                            i0_2.F("simpleExoplayer");
                            throw null;
                        }
                        i0_2.F("mPlayerView");
                        throw null;
                    }
                    i0_2.F("ratio");
                    throw null;
                } else {
                    PlayerView fixedWidthCheckView = resizeActivity.playerView;
                    if (fixedWidthCheckView == null) {
                        i0_2.F("mPlayerView");
                        throw null;
                    } else if (fixedWidthCheckView.getResizeMode() == 0) {
                        TextView fixedWidthLabel = resizeActivity.ratioText;
                        if (fixedWidthLabel != null) {
                            fixedWidthLabel.setText("Fixed Width");
                            PlayerView fixedWidthView = resizeActivity.playerView;
                            if (fixedWidthView != null) {
                                fixedWidthView.setResizeMode(1);
                                return;
                            }
                            i0_2.F("mPlayerView");
                            throw null;
                        }
                        i0_2.F("ratio");
                        throw null;
                    } else {
                        PlayerView zoomCheckView = resizeActivity.playerView;
                        if (zoomCheckView == null) {
                            i0_2.F("mPlayerView");
                            throw null;
                        } else if (zoomCheckView.getResizeMode() == 1) {
                            TextView zoomLabel = resizeActivity.ratioText;
                            if (zoomLabel != null) {
                                zoomLabel.setText("Zoom");
                                PlayerView zoomView = resizeActivity.playerView;
                                if (zoomView != null) {
                                    zoomView.setResizeMode(4);
                                    return;
                                }
                                i0_2.F("mPlayerView");
                                throw null;
                            }
                            i0_2.F("ratio");
                            throw null;
                        } else {
                            PlayerView normalCheckView = resizeActivity.playerView;
                            if (normalCheckView == null) {
                                i0_2.F("mPlayerView");
                                throw null;
                            } else if (normalCheckView.getResizeMode() == 4) {
                                TextView normalLabel = resizeActivity.ratioText;
                                if (normalLabel != null) {
                                    normalLabel.setText("Normal");
                                    PlayerView normalView = resizeActivity.playerView;
                                    if (normalView != null) {
                                        normalView.setResizeMode(3);
                                        return;
                                    }
                                    i0_2.F("mPlayerView");
                                    throw null;
                                }
                                i0_2.F("ratio");
                                throw null;
                            }
                            // Any mode outside the cycle, such as 2, matches no step, so a view
                            // left in that mode stays in it on every tap.
                            return;
                        }
                    }
                }
            case 3:
                // Closes the panel unconditionally: it is hidden and slide_out plays even if it
                // was already hidden.
                View closingView = this.activity.episodesLayout;
                if (closingView != null) {
                    closingView.setVisibility(View.GONE);
                    View slidingView = this.activity.episodesLayout;
                    if (slidingView != null) {
                        slidingView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.slide_out));
                        return;
                    }
                    i0_2.F("episodesLayout");
                    throw null;
                }
                i0_2.F("episodesLayout");
                throw null;
            case 4:
                // Here autoPlay is true while subtitles are hidden. A tap then shows the subtitle
                // view, clears the flag and labels the button "Turn off"; when the flag is false,
                // the subtitles are hidden, the flag is set and the label becomes "Turn on".
                PlayerActivity captionsActivity = this.activity;
                if (captionsActivity.autoPlay) {
                    PlayerView visiblePlayerView = captionsActivity.playerView;
                    if (visiblePlayerView == null) {
                        i0_2.F("mPlayerView");
                        throw null;
                    }
                    View visibleSubtitles = visiblePlayerView.getSubtitleView();
                    i0_2.g(visibleSubtitles);
                    visibleSubtitles.setVisibility(View.VISIBLE);
                    captionsActivity.autoPlay = false;
                    TextView offLabel = captionsActivity.captionsButton;
                    if (offLabel != null) {
                        offLabel.setText("Turn off");
                        return;
                    }
                    i0_2.F("captions");
                    throw null;
                }
                PlayerView hiddenPlayerView = captionsActivity.playerView;
                if (hiddenPlayerView == null) {
                    i0_2.F("mPlayerView");
                    throw null;
                }
                View hiddenSubtitles = hiddenPlayerView.getSubtitleView();
                i0_2.g(hiddenSubtitles);
                hiddenSubtitles.setVisibility(View.GONE);
                captionsActivity.autoPlay = true;
                TextView onLabel = captionsActivity.captionsButton;
                if (onLabel != null) {
                    onLabel.setText("Turn on");
                    return;
                }
                i0_2.F("captions");
                throw null;
            case 5:
                // Same subtitle toggle as action 4, with the same use of autoPlay.
                PlayerActivity toggleActivity = this.activity;
                if (toggleActivity.autoPlay) {
                    PlayerView toggleVisiblePlayerView = toggleActivity.playerView;
                    if (toggleVisiblePlayerView == null) {
                        i0_2.F("mPlayerView");
                        throw null;
                    }
                    View toggleVisibleSubtitles = toggleVisiblePlayerView.getSubtitleView();
                    i0_2.g(toggleVisibleSubtitles);
                    toggleVisibleSubtitles.setVisibility(View.VISIBLE);
                    toggleActivity.autoPlay = false;
                    TextView toggleOffLabel = toggleActivity.captionsButton;
                    if (toggleOffLabel != null) {
                        toggleOffLabel.setText("Turn off");
                        return;
                    }
                    i0_2.F("captions");
                    throw null;
                }
                PlayerView toggleHiddenPlayerView = toggleActivity.playerView;
                if (toggleHiddenPlayerView == null) {
                    i0_2.F("mPlayerView");
                    throw null;
                }
                View toggleHiddenSubtitles = toggleHiddenPlayerView.getSubtitleView();
                i0_2.g(toggleHiddenSubtitles);
                toggleHiddenSubtitles.setVisibility(View.GONE);
                toggleActivity.autoPlay = true;
                TextView toggleOnLabel = toggleActivity.captionsButton;
                if (toggleOnLabel != null) {
                    toggleOnLabel.setText("Turn on");
                    return;
                }
                i0_2.F("captions");
                throw null;
            default:
                PlayerActivity dialogActivity = this.activity;
                // The plan named in the message depends on whether AppState.provider equals the
                // "VIEWBOX_USER" string.
                String message = i0_2.a(AppState.provider, "VIEWBOX_USER") ? "Please Upgrade to VIEWBOX STANDARD PLAN, in order to use Chromecast." : "Please Upgrade to VIEWBOX PREMIUM PLAN, in order to use Chromecast.";
                sa.b_2 builder = new sa.b_2(dialogActivity, R.style.CustomMaterialDialog).setTitle("Dear Valued Customer,");
                builder.a.f = message;
                // The two buttons hand off to CloseDialogListener with 4 and LoginDialogListener
                // with the activity and 5, whose effects lie in those classes.
                builder.f("Close", new CloseDialogListener(4));
                builder.g("Upgrade Plan", new LoginDialogListener(dialogActivity, 5));
                builder.a.k = false;
                builder.e();
                return;
        }
    }
}
