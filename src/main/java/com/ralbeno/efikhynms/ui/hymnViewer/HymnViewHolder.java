/*
 * Shows one hymn's text in the bound TextView, applying a text size that was fixed when the holder
 * was constructed.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import android.widget.TextView;

import com.ralbeno.efikhynms.binding.HymnTextBinding;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HymnViewHolder extends BaseViewHolder<Hymn> {
   private final HymnTextBinding binding;
   /**
    * Passed to TextView.setTextSize, which treats the plain value as scaled pixels.
    */
   private final int textSize;

   public HymnViewHolder(HymnTextBinding binding, int textSize) {
      super(binding.getRoot());
      this.binding = binding;
      this.textSize = textSize;
   }

   @Override
   public void bind(Hymn element) {
      Intrinsics.checkNotNullParameter(element, "element");
      TextView hymnText = this.binding.hymnText;
      hymnText.setText(element.getText());
      // The size is set again on every bind, so a reused row keeps the holder's size.
      hymnText.setTextSize(this.textSize);
   }
}
