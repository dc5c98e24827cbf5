/*
 * Shows the second authenticator-setup step. It displays the secret from the navigation arguments
 * and an optional base64 QR image, and wires three tap targets: priceText copies the secret and
 * notifies the view model, cardContainer moves forward carrying the token, and avatarImage goes
 * back. The binding exists only between onCreateView and onDestroyView, so every handler must run
 * while the view is alive.
 */
package com.dorritro.android.ui.security.googleauth.pages.two

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.ui.base.HiltFragment as BaseAuthFragment
import app.auth.GoogleAuthTwoFragmentArgs
import app.binding.ProfileCardBinding2
import app.utils.navigateSafely
import app.utils.setBase64Image

class GoogleAuthTwoFragment : BaseAuthFragment() {

    private var _binding: ProfileCardBinding2? = null
    /**
     * The !! makes any access before onCreateView or after onDestroyView throw, rather than
     * silently touching a stale view.
     */
    private val binding get() = _binding!!

    private val viewModel: GoogleAuthTwoViewModel by viewModels()
    private val args: GoogleAuthTwoFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileCardBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the destroyed view hierarchy be released while the
        // fragment itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            subtitleText.text = args.secret
            // When qrCode is null no image is set, and qrCodeIv keeps whatever its layout defines.
            args.qrCode?.let { safeQrCode ->
                showQrCode(safeQrCode)
            }

            priceText.setOnClickListener(this@GoogleAuthTwoFragment::onCopyClicked)
            cardContainer.setOnClickListener(this@GoogleAuthTwoFragment::onNextClicked)
            avatarImage.setOnClickListener(this@GoogleAuthTwoFragment::onBackClicked)
        }
    }

    private fun onCopyClicked(view: View) {
        copySecretKey()
    }

    private fun onNextClicked(view: View) {
        // The token is passed through unchanged to the third step.
        findNavController().navigateSafely(
            GoogleAuthTwoFragmentDirections.toGoogleAuthThree(args.token)
        )
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun showQrCode(base64: String) {
        binding.qrCodeIv.apply {
            setBase64Image(base64)
        }
    }

    private fun copySecretKey() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text currently shown, which onViewCreated filled from args.secret.
        val clip = ClipData.newPlainText("Secret key", binding.subtitleText.text)
        clipboard.setPrimaryClip(clip)
        viewModel.onSecretCopied()
    }
}
