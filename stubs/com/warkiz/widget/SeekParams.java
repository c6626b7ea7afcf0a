/*
 * Stand-in written for this project for com.warkiz.widget's IndicatorSeekBar, a library no
 * registry serves. Only what this app calls.
 */
package com.warkiz.widget;

/**
 * What a seek reports: the tick the thumb stands on, 0 for the first.
 */
public class SeekParams {
    public final int thumbPosition;

    public SeekParams(int thumbPosition) {
        this.thumbPosition = thumbPosition;
    }
}
