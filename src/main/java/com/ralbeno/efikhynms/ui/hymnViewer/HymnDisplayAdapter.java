/*
 * Adapts a list of Hymn models to a recycler view. Each row uses the same layout, which is bound
 * through HymnTextBinding and wrapped in a HymnViewHolder. The text size is read from
 * HymnViewerFragment when that holder is created.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.binding.HymnTextBinding;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder;
import com.ralbeno.efikhynms.ui.zCustom.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HymnDisplayAdapter extends BindingAdapter<Hymn> {
   HymnDisplayAdapter(DiffUtil.ItemCallback<Hymn> callback) {
      super(callback);
   }

   @Override
   public BaseViewHolder<Hymn> getViewHolder(View view, BindingAdapter<Hymn> recyclerViewAdapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(recyclerViewAdapter, "recyclerViewAdapter");
      HymnTextBinding binding = HymnTextBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "HymnTextBinding.bind(view)");
      // The size is read each time a holder is created and then kept by it, so holders made
      // earlier keep the older size until the adapter creates new ones.
      int textSize = HymnViewerFragment.getTextSize();
      return new HymnViewHolder(binding, textSize);
   }

   @Override
   public int getLayoutRes(Hymn model) {
      Intrinsics.checkNotNullParameter(model, "model");
      // The model is only null-checked; every hymn gets this same layout.
      return R.layout.layout_for_hymn_display;
   }
}
