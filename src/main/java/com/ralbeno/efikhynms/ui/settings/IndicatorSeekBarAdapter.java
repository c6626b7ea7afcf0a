/*
 * Supplies empty start- and stop-tracking callbacks, so listeners built on this class only need to
 * implement onSeeking.
 */
package com.ralbeno.efikhynms.ui.settings;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

public abstract class IndicatorSeekBarAdapter implements OnSeekChangeListener {

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }
}
