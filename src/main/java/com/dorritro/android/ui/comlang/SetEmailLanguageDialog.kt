/*
 * A dialog fragment shows a list of email languages, passes the user's pick to its view model, and
 * closes itself once the view model reports success. The view model's languages flow fills the
 * adapter. Its state flow picks what is shown: the list for Idle and Error, the progress bar for
 * Loading, and back navigation for Success. The binding exists only between onCreateView and
 * onDestroyView, and every view access goes through it.
 */
package com.dorritro.android.ui.comlang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import ui.language.LanguageAdapter
import app.settings.emaillanguage.SetEmailLanguageDialogBase
import com.dorritro.android.ui.comlang.SetEmailLanguageViewModel.ViewState
import app.binding.RecyclerListBinding2
import kotlinx.coroutines.launch

class SetEmailLanguageDialog : SetEmailLanguageDialogBase() {

    // ----------------------------------------------------------------------------
    // Binding
    // ----------------------------------------------------------------------------

    private var binding: RecyclerListBinding2? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, because onDestroyView sets
     * binding back to null.
     */
    private val getBinding get() = binding!!
    private val getViewModel: SetEmailLanguageViewModel by viewModels()

    /**
     * Lives as long as the fragment rather than the view, so each recreated view gets this same
     * adapter and its current list attached in onViewCreated.
     */
    private val adapter = LanguageAdapter()

    // ----------------------------------------------------------------------------
    // Content states
    // ----------------------------------------------------------------------------

    private fun showLanguageList() {
        getBinding.recyclerView.isVisible = true
        getBinding.recyclerView.isEnabled = true
        getBinding.progressbar.isGone = true
    }

    private fun showContent() {
        showLanguageList()
    }

    private fun showLoading() {
        // Invisible instead of gone keeps the list's layout space while the progress bar shows,
        // and disabling it ignores taps during loading.
        getBinding.recyclerView.isInvisible = true
        getBinding.recyclerView.isEnabled = false
        getBinding.progressbar.isVisible = true
    }

    private fun navigateBack(): Boolean {
        return findNavController().popBackStack()
    }

    private fun handleState(state: ViewState) {
        when (state) {
            ViewState.Idle -> { showLanguageList() }
            // Error reuses the Idle layout, showing and enabling the list again so another
            // language can be picked.
            ViewState.Error -> { showContent() }
            ViewState.Loading -> { showLoading() }
            ViewState.Success -> { navigateBack() }
        }
    }

    // ----------------------------------------------------------------------------
    // Lifecycle
    // ----------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding2.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel.start(null)

        // Setup adapter
        adapter.apply {
            setItemClickListener { getViewModel.onLanguageSelect(it) }
        }

        // Setup views
        getBinding.apply {
            recyclerView.adapter = adapter
            backButton.setOnClickListener { findNavController().popBackStack() }
        }

        // Collect data
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least RESUMED, are cancelled when it
            // drops below, and start again on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each collect suspends until cancelled, so the two flows need separate coroutines
                // to be collected at the same time.
                launch {
                    getViewModel.languages
                        .collect { languages ->
                            adapter.submitList(languages)
                        }
                }
                launch {
                    getViewModel.state
                        .collect { state ->
                            handleState(state)
                        }
                }
            }
        }
    }

}
