/*
 * Stand-in written for this project for com.warkiz.widget's IndicatorSeekBar, a library no
 * registry serves. Only what this app calls.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /**
     * Called when the thumb moves to another tick, and on every IndicatorSeekBar.setProgress(float).
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
