package com.dorritro.android.ui.security.googleauth.pages.one

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ItemCardBinding
import fragments.BaseFragment
import fragments.GoogleAuthOneFragmentArgs
import app.utils.LinkOpener
import app.utils.navigateSafely

class GoogleAuthOneFragment : BaseFragment() {

    private var binding: ItemCardBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val getBinding get() = binding!!

    /**
     * The unused View parameter lets this be passed as a click listener by function reference.
     */
    private fun openPlayStore(view: View) {
        LinkOpener.openUrl(requireContext(), URL_GOOGLE_AUTHENTICATOR)
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun navigateToNext(view: View) {
        // Arguments are read when the click fires; token, secret and qrCode go to the next page
        // unchanged.
        val args by navArgs<GoogleAuthOneFragmentArgs>()
        navigateSafely(
            findNavController(),
            GoogleAuthOneDirections.actionGoogleAuthOneFragmentToGoogleAuthTwoFragment(args.token,args.secret,args.qrCode)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemCardBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.run {
            subtitleText.setOnClickListener(::openPlayStore)
            imageView.setOnClickListener(::navigateUp)
            cardView.setOnClickListener(::navigateToNext)
        }
    }

    companion object {
        const val URL_GOOGLE_AUTHENTICATOR =
            "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2&hl=en&gl=US"
    }
}
