/*
 * Shows a list of languages and hands the starting locale from the navigation arguments to the
 * view model, which also receives each tapped item. The view model's languages flow fills the
 * adapter, and its state flow shows a progress bar and disables the list while loading. The
 * binding exists only from onCreateView to onDestroyView, so every view access must happen inside
 * that span.
 */
package com.dorritro.android.ui.comlang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.language.CurrencyAdapter
import app.settings.emaillanguage.SetEmailLanguageFragmentArgs
import app.settings.emaillanguage.SetEmailLanguageFragmentBase
import app.binding.RecyclerListBinding2 as ScrollListBinding
import kotlinx.coroutines.launch

class SetEmailLanguageFragment : SetEmailLanguageFragmentBase() {

    private var _binding: ScrollListBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException because of the !! on
     * a cleared field.
     */
    private val binding: ScrollListBinding get() = _binding!!

    private val viewModel: SetEmailLanguageViewModel by viewModels()
    private val adapter = CurrencyAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScrollListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: SetEmailLanguageFragmentArgs by navArgs()
        // This runs on every view creation, including a return from the back stack, so start may
        // be called more than once.
        viewModel.start(args.defLocale)
        adapter.setItemClickListener { data ->
            viewModel.onLanguageSelect(data)
        }
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { navigateBack(it) }
        // Collect both flows only while the view is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below RESUMED and launched again
            // on resume, so each resume collects the flows afresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.languages.collect(adapter::submitList)
                }
                launch {
                    viewModel.state.collect(::handleState)
                }
            }
        }
    }

    private fun navigateBack(view: View) = findNavController().navigateUp()

    /**
     * Error, Idle and Success all end in hideProgress, so only Loading leaves the list disabled.
     */
    private fun handleState(state: SetEmailLanguageViewModel.ViewState) {
        when (state) {
            SetEmailLanguageViewModel.ViewState.Error -> onLoadingFailed()
            SetEmailLanguageViewModel.ViewState.Idle -> hideProgress()
            SetEmailLanguageViewModel.ViewState.Loading -> showProgress()
            SetEmailLanguageViewModel.ViewState.Success -> onLoadingFinished()
        }
    }

    private fun showProgress() {
        binding.recyclerView.isEnabled = false
        binding.progressbar.visibility = View.VISIBLE
    }

    private fun onLoadingFailed() {
        hideProgress()
    }

    private fun onLoadingFinished() {
        hideProgress()
    }

    private fun hideProgress() {
        binding.recyclerView.isEnabled = true
        binding.progressbar.visibility = View.GONE
    }
}
