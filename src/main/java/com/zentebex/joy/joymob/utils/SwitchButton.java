/*
 * Draws an on/off switch as a rounded track, a short vertical line and a round knob, all read from
 * viewState, whose fields carry colours, line length and knob x. onSizeChanged derives the track
 * geometry and the knob's two end positions, and applyState writes either end state into a
 * snapshot. A tap runs performClick and then toggle, which copies viewState into startState, fills
 * endState with the opposite state and starts a 300 ms animator. The animator's two listeners,
 * attached in the constructor, are given this view.
 */
package com.zentebex.joy.joymob.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import api.BoolListener;
import api.LayoutSnapshot;
import api.SwitchAnimationListener;
import api.SwitchAnimatorListener;

/**
 * An on/off switch drawn as a rounded track with a round knob; a tap toggles it with a short
 * animation and the listener hears the new state when the animation ends. setChecked changes the
 * state at once and tells no listener.
 *
 * The view state snapshots hold, in order: left = track colour, top = inner line colour,
 * alpha = checked fill radius, scale = knob centre x.
 */
public class SwitchButton extends View {

    /**
     * The system display density turns dp into pixels; at density 2 the default size is 116 by 72
     * px.
     */
    public static float defaultScale = Resources.getSystem().getDisplayMetrics().density;

    // Animation states. The end listener names them active (dragging), pending (pending drag),
    // reset, settle and toggle; the frame listener names them none, pending drag, dragging,
    // settle and reset (the switch animation).
    public final int stateNone = 0;
    public final int statePendingDrag = 1;
    public final int stateDragging = 2;
    public final int stateSettle = 4;
    public final int stateReset = 5;
    public final int pendingState = 1;
    public final int activeState = 2;
    public final int resetState = 3;
    public final int settleState = 4;
    public final int toggleState = 5;

    /**
     * Holds one of the constants above: setChecked puts stateNone and toggle puts toggleState.
     * toggleState equals stateReset (5) and settleState equals stateSettle (4), so either name
     * matches the same value.
     */
    public int animationState;

    /**
     * viewState is what onDraw paints; startState and endState are the two ends of a toggle,
     * filled by toggle.
     */
    public final LayoutSnapshot viewState = new LayoutSnapshot();
    public final LayoutSnapshot startState = new LayoutSnapshot();
    public final LayoutSnapshot endState = new LayoutSnapshot();
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public boolean checked;
    public int checkedColor = 0xFF51D367;
    public int uncheckedColor = 0xFFDDDDDD;
    public int checkedLineColor = Color.WHITE;
    public float viewRadius;
    public float maxAlpha;
    /**
     * Knob centre x at each end of the track: track.left + viewRadius and track.right -
     * viewRadius.
     */
    public float minScale;
    public float maxScale;

    private float buttonRadius;
    private float centerY;
    private final RectF track = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private BoolListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.setDuration(300);
        animator.addUpdateListener(new SwitchAnimationListener(this));
        animator.addListener(new SwitchAnimatorListener(this));
        setClickable(true);
    }

    public int getAnimateState() {
        return animationState;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * A running toggle is cancelled first, so its animation stops before the new state is written;
     * the state then appears on the next draw, and no listener is called.
     */
    public void setChecked(boolean value) {
        if (animator.isRunning()) {
            animator.cancel();
        }
        animationState = stateNone;
        checked = value;
        applyState(viewState, value);
        postInvalidate();
    }

    public void setOnCheckedChangeListener(BoolListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the current checked value as it stands, and does nothing while no listener is set.
     */
    public void notifyCheckedChanged() {
        if (listener != null) {
            listener.onChanged(checked);
        }
    }

    /**
     * With a 116 by 72 px view at density 2, the checked state gives the checked colour, a white
     * line, alpha 32 and knob x 80; the unchecked state gives grey, transparent, 0 and 36.
     */
    private void applyState(LayoutSnapshot state, boolean on) {
        state.left = on ? checkedColor : uncheckedColor;
        state.top = on ? checkedLineColor : Color.TRANSPARENT;
        state.alpha = on ? viewRadius : 0f;
        state.scale = on ? maxScale : minScale;
    }

    /**
     * Taps are ignored while a toggle runs or the view is disabled. checked is not changed here;
     * endState is built from its opposite.
     */
    private void toggle() {
        if (animator.isRunning() || !isEnabled()) {
            return;
        }
        startState.copyFrom(viewState);
        applyState(endState, !checked);
        animationState = toggleState;
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 58 by 36 dp unless the parent's measure spec fixes or caps the size.
        int width = resolveSize((int) (58 * defaultScale), widthMeasureSpec);
        int height = resolveSize((int) (36 * defaultScale), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = 2 * defaultScale;
        // Insets the track by 2 dp; for 116 by 72 px at density 2 the track is 4..112 by 4..68,
        // viewRadius is 32, the knob radius is 28, and the knob x range is 36..80.
        track.set(pad, pad, w - pad, h - pad);
        viewRadius = track.height() * 0.5f;
        maxAlpha = viewRadius;
        buttonRadius = viewRadius - pad;
        centerY = track.centerY();
        minScale = track.left + viewRadius;
        maxScale = track.right - viewRadius;
        // The end values depend on size, so the current state is rewritten for the new geometry.
        applyState(viewState, checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(viewState.left);
        canvas.drawRoundRect(track, viewRadius, viewRadius, paint);
        // The line appears only while its colour is not transparent and alpha is above 0; its
        // length is 0.6 × alpha, for example 19.2 px at x 28 when alpha is 32.
        if (viewState.top != Color.TRANSPARENT && viewState.alpha > 0f) {
            paint.setColor(viewState.top);
            paint.setStrokeWidth(2 * defaultScale);
            float lineX = track.left + viewRadius * 0.75f;
            canvas.drawLine(lineX, centerY - viewState.alpha * 0.3f, lineX, centerY + viewState.alpha * 0.3f, paint);
        }
        // The knob is drawn twice with the same paint: a white fill, then a 1 dp grey outline,
        // which is why the style is switched to STROKE.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(viewState.scale, centerY, buttonRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1 * defaultScale);
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(viewState.scale, centerY, buttonRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Only the finger's release clicks, and returning true keeps the later events of the
        // gesture, including the release, coming here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Accessibility and programmatic clicks also come here, so they toggle the same way as a
        // tap.
        super.performClick();
        toggle();
        return true;
    }
}
