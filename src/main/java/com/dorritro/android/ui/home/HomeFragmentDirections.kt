/*
 * Creates Navigation component directions out of the home screen: a plain action to the default
 * destination, and deposit or withdraw actions that each carry one boolean argument. The action
 * classes are private, so the companion factory is the only way to get them.
 */
package com.dorritro.android.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

class HomeFragmentDirections {
  companion object ActionFactory {
    fun toDefault(): NavDirections = ActionOnlyNavDirections(R.id.toDefault)

    fun toDeposit(assetSelected: Boolean): NavDirections = ToDepositAction(assetSelected)

    fun toWithdraw(assetSelected: Boolean): NavDirections = ToWithdrawAction(assetSelected)

    private class ToDepositAction(

      private val assetSelected: Boolean

    ) : NavDirections {
      override val actionId: Int = R.id.toDeposit

      // The key "assetSelected" must match the argument name the destination reads, and each read
      // builds a new Bundle.
      override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putBoolean("assetSelected", this.assetSelected)
            return result
          }

      // Only the flag is compared, because actionId is fixed for each class and the type check
      // already rules out withdraw actions.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToDepositAction) return false

        return this.assetSelected == other.assetSelected
      }

      // The hash is 1 for true and 0 for false, which stays consistent with equals.
      override fun hashCode(): Int {
        var result = if (assetSelected) 1 else 0
        return result
      }

      override fun toString(): String =
          "ActionHomeFragmentToDepositNavHostFragment(assetSelected=${this.assetSelected})"
    }

    private class ToWithdrawAction(

      private val assetSelected: Boolean

    ) : NavDirections {
      override val actionId: Int = R.id.toWithdraw

      override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putBoolean("assetSelected", this.assetSelected)
            return result
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToWithdrawAction) return false

        return this.assetSelected == other.assetSelected
      }

      override fun hashCode(): Int {
        var result = if (assetSelected) 1 else 0
        return result
      }

      override fun toString(): String =
          "ActionHomeFragmentToWithdrawNavHostFragment(assetSelected=${this.assetSelected})"
    }
  }
}
