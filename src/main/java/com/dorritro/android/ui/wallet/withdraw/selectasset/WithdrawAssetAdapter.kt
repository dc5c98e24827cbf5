/*
 * Binds WithdrawAsset items into list rows. Each row shows the name, the symbol, a logo or a
 * one-letter placeholder, and a balance with an approximate dollar value. showFiat chooses between
 * the free balance and the total balance. isHideAmount masks both amounts. Changing that flag
 * through setHideAmounts or hideAmounts rebinds every row. Clicks on the row header go to the
 * listener with the bound item.
 */
package com.dorritro.android.ui.wallet.withdraw.selectasset

import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.ProfileHeaderBinding2
import diff.AssetDiffCallback
import exchange.model.WithdrawAsset
import app.utils.ImageLoader
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat

class WithdrawAssetAdapter(
    private var onAssetClick: OnAssetClickListener,
    private var showFiat: Boolean = true,
    private var isHideAmount: Boolean = false
) : BaseListAdapter<WithdrawAsset, WithdrawAssetAdapter.AssetViewHolder>(AssetDiffCallback()) {

    // The funding tab hands the click as a function and names the fiat flag showCryptoTop.
    constructor(onAssetSelected: (WithdrawAsset) -> Unit, showCryptoTop: Boolean) : this(
        object : OnAssetClickListener {
            override fun onAssetSelected(asset: WithdrawAsset) = onAssetSelected(asset)
        }, showCryptoTop
    )

    var hideAmounts: Boolean
        get() = isHideAmount
        /**
         * The setter goes through setHideAmounts so an assignment also refreshes the rows. The
         * JvmName keeps its JVM name from clashing with that explicit function.
         */
        @JvmName("assignHideAmounts") set(value) = setHideAmounts(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileHeaderBinding2.inflate(inflater, parent, false)
        return AssetViewHolder(binding)
    }

    interface OnAssetClickListener {
        fun onAssetSelected(asset: WithdrawAsset)
    }

    fun setHideAmounts(isHide: Boolean) {
        isHideAmount = isHide
        // A full refresh is needed because the flag is not part of the item data, so diffing alone
        // would not rebind the rows.
        notifyDataSetChanged()
    }

    inner class AssetViewHolder(private val binding: ProfileHeaderBinding2) :
        BaseListAdapter.BaseViewHolder<WithdrawAsset>(binding.root) {

        override fun bind(item: WithdrawAsset) {
            binding.detailRegular.text = item.name
            binding.statusBold.text = item.asset
            binding.statusBold.visibility =
                if (TextUtils.isEmpty(item.name)) View.GONE else View.VISIBLE

            // Without a logo, show the first letter of the name instead
            if (TextUtils.isEmpty(item.logoUrl)) {
                binding.bodyPanel.setVisibility(View.VISIBLE)
                // take(1) gives the first character, or an empty string when the name is empty.
                binding.dateBold.text = item.name.take(1)
            } else {
                binding.bodyPanel.setVisibility(View.GONE)
            }


            val context = binding.avatarImage.context
            ImageLoader.loadImage(context, item.logoUrl, binding.avatarImage)
            binding.nameBold.text = "0.0000"
            binding.nameBold.visibility = View.VISIBLE

            if (isHideAmount) {
                binding.nameBold.text = "****"
                // Rows are recycled, so each branch sets both inputType values. Otherwise a row
                // could keep the masked style from an earlier bind.
                binding.nameBold.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.roleSemiBold.text = "****"
                binding.roleSemiBold.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.nameBold.inputType = InputType.TYPE_CLASS_TEXT
                binding.roleSemiBold.inputType = InputType.TYPE_CLASS_TEXT

                // With showFiat, the row uses the free balance and freeBalanceInUsdt. Otherwise it
                // uses the total balance and balanceInUsdt.
                val (balanceText, balanceInUsdt) =
                    if (showFiat) item.formatFreeBalance("8") to BigDecimal(item.freeBalanceInUsdt)
                    else item.formatBalance(8) to BigDecimal(item.balanceInUsdt)
                binding.nameBold.text = balanceText
                // The check compares text, so only a zero with scale 0 matches. A value of 0.00
                // takes the first branch and shows "≈$0.00". Likewise 12.349 is cut down, not
                // rounded, to "≈$12.34".
                if (balanceInUsdt.toString() != "0") {
                    binding.roleSemiBold.text = MessageFormat.format(
                        "≈\${0}",
                        balanceInUsdt.setScale(2, RoundingMode.DOWN).toString()
                    )
                } else {
                    binding.roleSemiBold.text = "\$0.00"
                }
            }

            // The listener is set again on each bind, so a recycled view reports the item it
            // currently shows.
            binding.headerLeft.setOnClickListener { onAssetClick.onAssetSelected(item) }
        }

    }
}
