/*
 * Typed navigation arguments for the wallet-type dialog, rebuilt from the fragment's argument
 * Bundle.
 */
package com.dorritro.android.ui.wallet.transfer.selectwallettype

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectWalletTypeDialogArgs(
  val typeIsFrom: Boolean,
) : NavArgs {
  companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): SelectWalletTypeDialogArgs {
          // Sets the class loader before reading so the Bundle can unparcel values with this app's
          // classes.
          bundle.setClassLoader(SelectWalletTypeDialogArgs::class.java.classLoader)
          val __typeIsFrom : Boolean
          // The argument has no default, so a missing key raises IllegalArgumentException rather
          // than silently choosing a side.
          if (bundle.containsKey("typeIsFrom")) {
              __typeIsFrom = bundle.getBoolean("typeIsFrom")
          } else {
              throw IllegalArgumentException("Required argument \"typeIsFrom\" is missing and does not have an android:defaultValue")
          }
          return SelectWalletTypeDialogArgs(__typeIsFrom)
      }
  }
}
