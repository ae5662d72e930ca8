/*
 * Draws a track for min..max, a highlight from startPoint to the progress and a thumb at the
 * progress, placing values with toX, which insets both ends by a quarter of the height. A touch
 * inverts that mapping, clamps the value into the range, stores it and reports it; setProgress
 * only stores and redraws, so values set from code never reach the listener.
 */
package com.norbevel.bodyshape.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar over a range of doubles whose highlighted part runs from a start point (0, or the
 * range's end nearest to it) to the thumb. Dragging reports the progress to the listener.
 */
public class StartPointSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekBarChangeListener listener;
    private double min = -100;
    private double max = 100;
    private double progress;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(StartPointSeekBar seekBar, double progress);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the range and moves the thumb to the start point. */
    public void setAbsoluteMinMaxValue(double min, double max) {
        this.min = min;
        this.max = max;
        setProgress(startPoint());
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    private double startPoint() {
        // 0 clamped into the range: 0 for -100..100, but 20 for a range of 20..100.
        return Math.max(min, Math.min(max, 0));
    }

    private float toX(double value) {
        float radius = getHeight() / 4f;
        // For example, width 400 and height 40 give radius 10, so min maps to x 10, max to 390,
        // and 0 in -100..100 to 200.
        return (float) (radius + (getWidth() - 2 * radius) * (value - min) / (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawLine(toX(startPoint()), y, toX(progress), y, paint);
        canvas.drawCircle(toX(progress), y, y / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false lets a disabled bar pass the touch on.
            return false;
        }
        float radius = getHeight() / 4f;
        double fraction = (event.getX() - radius) / (getWidth() - 2 * radius);
        // A touch left of the track gives min and one right of it gives max.
        setProgress(min + (max - min) * Math.max(0, Math.min(1, fraction)));
        if (listener != null) {
            listener.onProgressChanged(this, progress);
        }
        return true;
    }
}
