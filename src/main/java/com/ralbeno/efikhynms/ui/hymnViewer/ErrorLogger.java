package com.ralbeno.efikhynms.ui.hymnViewer;

import io.reactivex.functions.Consumer;

/**
 * Shared error handler. It prints the throwable to standard output and otherwise swallows it.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE;

   @Override
   public final void accept(Throwable it) {
      String message = "error occurred " + it;
      System.out.println(message);
   }

   static {
      INSTANCE = new ErrorLogger();
   }
}
