package com.dorritro.android.ui.security.antiphishing.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import databinding.AntiPhishingInfoBinding
import app.hilt.antiphishing.AntiPhishingInfoFragmentBase
import app.utils.navigateSafely
import com.dorritro.android.domain.entity.AuthType

class AntiPhishingInfoFragment : AntiPhishingInfoFragmentBase() {

    /**
     * Held only between onCreateView and onDestroyView, because the fragment outlives its view; it
     * is cleared there so the old view is not kept.
     */
    private var binding: AntiPhishingInfoBinding? = null
    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * runs after onDestroyView.
     */
    private inline val getBinding: AntiPhishingInfoBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AntiPhishingInfoBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.apply {
            // Pops back up the navigation stack without passing any result.
            buttonClose.setOnClickListener {
                findNavController().navigateUp()
            }
            buttonVerify.setOnClickListener {
                navigateSafely(
                    findNavController(),
                    AntiPhishingInfoFragmentDirections.actionToSecurityVerification(
                        AuthType.CHANGE_ANTI_PHISHING_PENDING
                    )
                )
            }
        }
    }
}
