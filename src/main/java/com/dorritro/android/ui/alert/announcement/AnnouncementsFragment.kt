/*
 * Shows announcements in a RecyclerView and switches between list, empty, loading and item views
 * to match the view model's UI state. onViewCreated starts the view model, hooks up the adapter
 * and a tap on the footer title that calls start again, then collects state while the view is
 * resumed. Each state goes to render, which picks one of four show functions. The binding exists
 * only from onCreateView until onDestroyView.
 */
package com.dorritro.android.ui.alert.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.RecyclerLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import notifications.AnnouncementsHiltFragment
import notifications.NotificationAdapter
import app.utils.LinkOpener

@AndroidEntryPoint
class AnnouncementsFragment : AnnouncementsHiltFragment() {

    private var _binding: RecyclerLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: AnnouncementsViewModel by viewModels()
    private val adapter = NotificationAdapter()

    /**
     * Each show function sets all four views, so nothing stays visible from an earlier state;
     * showList keeps whatever the adapter already holds.
     */
    private fun showList() {
        binding.recycler.visibility = View.VISIBLE
        binding.infoPanelInclude.root.visibility = View.GONE
        binding.footerInclude.progressBar.visibility = View.GONE
        binding.footerInclude.contentContainer.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.recycler.visibility = View.GONE
        binding.infoPanelInclude.root.visibility = View.GONE
        binding.footerInclude.progressBar.visibility = View.GONE
        binding.footerInclude.contentContainer.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.recycler.visibility = View.GONE
        binding.infoPanelInclude.root.visibility = View.GONE
        binding.footerInclude.progressBar.visibility = View.VISIBLE
        binding.footerInclude.contentContainer.visibility = View.GONE
    }

    private fun showItems(state: AnnouncementsViewModel.UiState.Success) {
        binding.recycler.visibility = View.VISIBLE
        binding.infoPanelInclude.root.visibility = View.GONE
        binding.footerInclude.progressBar.visibility = View.GONE
        binding.footerInclude.contentContainer.visibility = View.GONE

        // The recycler is made visible first, then the adapter gets the announcements carried by
        // the Success state.
        adapter.submitList(state.announcements)
    }

    private fun render(state: AnnouncementsViewModel.UiState) {
        when (state) {
            // Idle and Success both show the recycler, but only Success replaces its items.
            AnnouncementsViewModel.UiState.Idle -> showList()

            AnnouncementsViewModel.UiState.Error -> showEmpty()

            AnnouncementsViewModel.UiState.Loading -> showLoading()

            is AnnouncementsViewModel.UiState.Success -> showItems(state)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so the RecyclerView's link to it
        // is cleared before the binding is dropped.
        binding.recycler.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the view is rebuilt from the back stack.
        viewModel.start()
        // Announcements without a url do nothing when tapped.
        adapter.setItemClickListener { announcement ->
            announcement.url?.let { url ->
                LinkOpener.openUrl(requireContext(), url)
            }
        }
        binding.recycler.adapter = adapter
        binding.footerInclude.titleText.setOnClickListener { viewModel.start() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume. Because it is tied to
            // the view lifecycle, render never runs after _binding is cleared.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.state.collect { render(it) }
                }
            }
        }
    }
}
