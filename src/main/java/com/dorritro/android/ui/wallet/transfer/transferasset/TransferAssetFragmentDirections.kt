/*
 * Builds the NavDirections the transfer-asset screen uses to leave: one for reselecting an asset,
 * one for the wallet home and one for the wallet-type dialog. The two that take an argument store
 * it in a Bundle under a fixed key. The receiving destination must read that exact key name. The
 * class cannot be created, so callers use the companion factories.
 */
package com.dorritro.android.ui.wallet.transfer.transferasset

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

class TransferAssetFragmentDirections private constructor() {
  private data class ActionTransferAssetFragmentToReselectAssetFragment(
    val accountType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferAssetFragment_to_reselectAssetFragment

    /**
     * A new Bundle is built each time this is read, so changing it does not affect the direction
     * object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountType", this.accountType)
        return result
      }
  }

  private data class ActionWithdrawAssetFragmentToSelectWalletTypeDialog(
    val typeIsFrom: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_withdrawAssetFragment_to_selectWalletTypeDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("typeIsFrom", this.typeIsFrom)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never depend on the private data
   * classes.
   */
  companion object {
    fun actionToReselectAsset(accountType: String): NavDirections =
        ActionTransferAssetFragmentToReselectAssetFragment(accountType)

    /**
     * Carries no arguments and goes straight to the walletHome destination id.
     */
    fun actionToWalletHome(): NavDirections = ActionOnlyNavDirections(R.id.walletHome)

    fun actionToSelectWalletType(typeIsFrom: Boolean): NavDirections =
        ActionWithdrawAssetFragmentToSelectWalletTypeDialog(typeIsFrom)
  }
}
