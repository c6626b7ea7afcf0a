/*
 * Logs any Throwable handed to it, such as an RxJava stream error, by printing it to standard
 * output; one shared instance serves all callers.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import io.reactivex.functions.Consumer;

final class ErrorLogger implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE;

   @Override
   public final void accept(Throwable it) {
      System.out.println("error occurred " + it);
   }

   static {
      INSTANCE = new ErrorLogger();
   }
}
