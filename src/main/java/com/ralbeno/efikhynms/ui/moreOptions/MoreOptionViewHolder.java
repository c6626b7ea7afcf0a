package com.ralbeno.efikhynms.ui.moreOptions;

import android.view.View;
import android.widget.TextView;

import com.ralbeno.efikhynms.binding.IconTextItemBinding;
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder;

import j.a0.b.l;
import j.a0.c.k_2;
import j.t;

/**
 * Shows one option as an icon-and-title row and passes taps to the callback.
 */
public final class MoreOptionViewHolder extends BaseViewHolder<MoreOption> {
    private final IconTextItemBinding binding;
    private final l<MoreOption, t> callBack;

    public MoreOptionViewHolder(IconTextItemBinding i_IconTextItemBinding, l<? super MoreOption, t> i_lambda) {
        super(i_IconTextItemBinding.getRoot());
        k_2.f(i_IconTextItemBinding, "binding");
        k_2.f(i_lambda, "callBack");
        this.binding = i_IconTextItemBinding;
        // An unchecked cast that only narrows the callback's parameter type to MoreOption.
        this.callBack = (l<MoreOption, t>) i_lambda;
    }

    @Override
    public void bind(final MoreOption element) {
        k_2.f(element, "element");

        TextView title = binding.title;
        k_2.b(title, "binding.title");
        title.setText(element.getTitle());
        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // the option it now shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                callBack.k(element);
            }
        });
        binding.leadingIcon.setImageResource(element.getIcon());
    }
}
