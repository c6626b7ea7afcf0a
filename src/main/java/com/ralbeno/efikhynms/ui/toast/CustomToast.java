package com.ralbeno.efikhynms.ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.binding.CustomToastBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A toast with a custom card layout: red when isError, the accent colour otherwise, and an action
 * button that responds only when onClick is given.
 */
public final class CustomToast extends Toast {
    public CustomToast(Context context, String message, int duration, boolean isError, int gravity,
            Function0<Unit> onClick) {
        super(context);
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.statusText.setText(message);
        // x stays 0, and y is moved 40 pixels from the gravity edge.
        setGravity(gravity, 0, 40);
        setDuration(duration);
        // The size is fixed at 340 × 70 pixels, not dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(340, 70);
        binding.getRoot().setLayoutParams(params);
        setView(binding.getRoot());
        int cardColor = isError ? R.color.red : R.color.colorAccent;
        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, cardColor));
        if (onClick != null) {
            binding.actionUndo.setOnClickListener(new ToastClickListener(binding, onClick));
        }
    }

    // Fills in the default for every parameter whose bit is set in the mask.
    public CustomToast(Context context, String message, int duration, boolean isError, int gravity,
            Function0 onClick, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 0x10 and 0x20 cover duration, isError, gravity and onClick. For example, mask
        // 0x24 gives Toast.LENGTH_SHORT and no action, while isError and gravity are passed
        // through.
        this(context, message, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration, (mask & 8) != 0 ? false : isError,
                (mask & 0x10) != 0 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : gravity, (mask & 0x20) != 0 ? null : onClick);
    }
}
