/*
 * Draws its drawable through a matrix built from one scale and one offset: resetScale fits the
 * bitmap centred, a pinch changes both around the fingers' midpoint, and applyMatrix pushes them
 * to the image and to the ScaleAndMoveListener. One-finger events are mapped back to bitmap pixels
 * with the inverse of that transform and passed through report, which uses the touching flag so
 * that the up sent for a second finger reaches the listener once per gesture.
 */
package com.norbevel.bodyshape.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.ToolController;

/**
 * Shows a bitmap fitted to the view. Two fingers zoom and move it; one finger is reported to the
 * TouchListener in bitmap coordinates (action 0 down, 1 move, 2 up).
 */
public class ScaleImageView extends ImageView {
    public ToolController controller;
    private TouchListener touchListener;
    private ScaleAndMoveListener scaleAndMoveListener;
    private final Matrix matrix = new Matrix();
    /**
     * When false, a second finger still ends the one-finger touch, but scale and position stay as
     * they are.
     */
    private boolean zoom = true;
    /**
     * Cleared by a reported up and set by every other reported action; report drops events while
     * it is false.
     */
    private boolean touching;
    /**
     * Size of the drawable last fitted, compared in setImageDrawable to decide whether to refit.
     */
    private int drawableWidth;
    private int drawableHeight;
    private float minScale = 1f;
    private float scale = 1f;
    /**
     * Offset of the bitmap's top-left corner from the padding's corner, in view pixels.
     */
    private float translateX;
    private float translateY;
    /**
     * The previous event's point, the fingers' midpoint during a pinch, used as the anchor of the
     * next zoom step.
     */
    private float lastX;
    private float lastY;
    /**
     * Finger spacing at the previous two-finger event; 0 means none yet, so the first pinch event
     * only records it.
     */
    private float lastDistance;

    public interface TouchListener {
        /** x and y are in bitmap pixels; scale is view pixels per bitmap pixel. */
        void onTouch(int pointerCount, int action, float x, float y, float scale);
    }

    public interface ScaleAndMoveListener {
        /** The bitmap is drawn at scale, its top-left corner at x, y inside the padding. */
        void onScaleAndMove(float scale, float x, float y);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnTouchInterface(TouchListener listener) {
        touchListener = listener;
    }

    public void setOnScaleAndMoveInterface(ScaleAndMoveListener listener) {
        scaleAndMoveListener = listener;
    }

    /** zoom: two fingers zoom and move. */
    public void setScaleMode(boolean zoom, boolean move) {
        this.zoom = zoom;
    }

    /** The scale at which the whole bitmap fits the view. */
    public float getCalculatedMinScale() {
        return minScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A bitmap of another size is fitted anew; the same size keeps zoom and position.
        if (drawable != null && (drawable.getIntrinsicWidth() != drawableWidth || drawable.getIntrinsicHeight() != drawableHeight)) {
            resetScale();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetScale();
    }

    /** Fits the whole bitmap into the view, centred. */
    public void resetScale() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the first layout the view has no size; onSizeChanged calls this again once it
        // does.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();
        // For example, a 1000x500 area and a 2000x2000 bitmap give min(0.5, 0.25) = 0.25, drawn
        // 500x500 with translateX 250 and translateY 0.
        minScale = Math.min((float) width / drawableWidth, (float) height / drawableHeight);
        scale = minScale;
        translateX = (width - drawableWidth * scale) / 2;
        translateY = (height - drawableHeight * scale) / 2;
        applyMatrix();
    }

    private void applyMatrix() {
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setImageMatrix(matrix);
        if (scaleAndMoveListener != null) {
            scaleAndMoveListener.onScaleAndMove(scale, translateX, translateY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX() - getPaddingLeft();
        float y = event.getY() - getPaddingTop();
        if (event.getPointerCount() > 1) {
            // A second finger ends the one-finger touch without effect (x -1).
            report(2, -1f, -1f);
            if (zoom) {
                x = (x + event.getX(1) - getPaddingLeft()) / 2;
                y = (y + event.getY(1) - getPaddingTop()) / 2;
                float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                if (action == MotionEvent.ACTION_MOVE && lastDistance > 0) {
                    // The bitmap point under the fingers' middle stays under it.
                    float newScale = Math.max(minScale, scale * distance / lastDistance);
                    // For example, going from scale 1 to 2 with lastX 100 and translateX 0 gives
                    // translateX = x - 200, so bitmap column 100 lands at x.
                    translateX = x - (lastX - translateX) * newScale / scale;
                    translateY = y - (lastY - translateY) * newScale / scale;
                    scale = newScale;
                    applyMatrix();
                }
                lastDistance = distance;
            }
        } else {
            // Resetting here makes the next pinch start by measuring its distance afresh.
            lastDistance = 0;
            float bitmapX = (x - translateX) / scale;
            float bitmapY = (y - translateY) / scale;
            if (action == MotionEvent.ACTION_DOWN) {
                touching = true;
                report(0, bitmapX, bitmapY);
            } else if (action == MotionEvent.ACTION_MOVE) {
                report(1, bitmapX, bitmapY);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                report(2, bitmapX, bitmapY);
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void report(int action, float x, float y) {
        if (touching && touchListener != null) {
            touchListener.onTouch(1, action, x, y, scale);
        }
        // Because any other action sets touching again, the first one-finger event after an up is
        // dropped and later ones are reported.
        touching = action != 2;
    }
}
