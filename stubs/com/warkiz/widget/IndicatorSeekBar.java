/*
 * Stand-in written for this project for com.warkiz.widget's IndicatorSeekBar, a library no
 * registry serves. Only what this app calls: a five-tick slider on android.widget.SeekBar.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Progress runs 0..100 and rests only on the five ticks 0, 25, 50, 75 and 100; a move by the user
 * snaps to the nearest tick.
 */
public class IndicatorSeekBar extends SeekBar {
    private static final int TICK_STEP = 25;

    private OnSeekChangeListener seekChangeListener;
    private Typeface tickTextsTypeface;
    // The tick progress last reported to the listener.
    private int tickProgress;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setKeyProgressIncrement(TICK_STEP);
        tickProgress = getProgress();
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code are reported by setProgress(float) itself.
                if (!fromUser) {
                    return;
                }
                int snapped = Math.round(progress / (float) TICK_STEP) * TICK_STEP;
                if (snapped != progress) {
                    setProgress(snapped);
                }
                if (snapped != tickProgress) {
                    reportSeek(snapped);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    /**
     * Moves the thumb to the tick nearest progress and reports it to the listener, even when the
     * thumb was already there.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress / TICK_STEP) * TICK_STEP);
        reportSeek(getProgress());
    }

    /**
     * Kept for the tick texts, which this stand-in does not draw.
     */
    public void customTickTextsTypeface(Typeface typeface) {
        this.tickTextsTypeface = typeface;
    }

    private void reportSeek(int progress) {
        tickProgress = progress;
        if (seekChangeListener != null) {
            seekChangeListener.onSeeking(new SeekParams(progress / TICK_STEP));
        }
    }
}
