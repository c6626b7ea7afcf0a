/*
 * Binds one MoreOption to an icon-and-title row and reports taps on the row to the callback given
 * at construction.
 */
package com.ralbeno.efikhynms.ui.moreOptions;

import android.view.View;
import android.widget.TextView;

import com.ralbeno.efikhynms.binding.IconTextItemBinding;
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoreOptionViewHolder extends BaseViewHolder<MoreOption> {
    private final IconTextItemBinding binding;
    private final Function1<? super MoreOption, Unit> callBack;

    public MoreOptionViewHolder(IconTextItemBinding binding, Function1<? super MoreOption, Unit> callBack) {
        // super(...) must come first, so binding.getRoot() runs before the null checks and a null
        // binding fails there.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.binding = binding;
        this.callBack = callBack;
    }

    @Override
    public void bind(final MoreOption element) {
        Intrinsics.checkNotNullParameter(element, "element");

        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.title");
        title.setText(element.getTitle());
        // Each bind installs a new listener that captures this element, so a recycled holder
        // reports the option it last showed.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                callBack.invoke(element);
            }
        });
        binding.leadingIcon.setImageResource(element.getIcon());
    }
}
