/*
 * Shows a list of notifications and switches the screen between the list, a loading spinner and a
 * footer panel, based on the view model's UI state. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated starts the view model, wires item clicks and the
 * footer title as a retry, then collects uiState while the view is resumed. Each state it receives
 * goes to render, which picks one show method.
 */
package com.dorritro.android.ui.alert.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.notification.inject.NotificationAdapter
import app.notification.inject.NotificationsFragmentBase
import com.dorritro.android.ui.alert.notification.NotificationsViewModel.UiState
import app.binding.RecyclerWithIncludesBinding
import kotlinx.coroutines.launch

class NotificationsFragment: NotificationsFragmentBase() {

    private var _binding: RecyclerWithIncludesBinding? = null
    /**
     * The owner is the fragment itself, so the view model lives in this fragment's store and uses
     * its default factory and creation extras.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModel: NotificationsViewModel by createViewModelLazy(
        NotificationsViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
    )

    private val adapter = NotificationAdapter()

    /**
     * Throws if read before onCreateView or after onDestroyView, so every show method and render
     * must run only while the view exists.
     */
    private val binding: RecyclerWithIncludesBinding
        get() = _binding!!

    /**
     * Idle keeps the recycler visible with whatever list the adapter already holds, without
     * submitting a new one.
     */
    private fun showContent() {
        binding.run {
            recycler.visibility = View.VISIBLE
            infoPanelInclude.root.visibility = View.GONE
            footerInclude.progressBar.visibility = View.GONE
            footerInclude.contentContainer.visibility = View.GONE
        }
    }

    /**
     * Error hides the list and shows the footer content container, whose title text restarts
     * loading when tapped.
     */
    private fun showEmptyState() {
        binding.run {
            recycler.visibility = View.GONE
            infoPanelInclude.root.visibility = View.GONE
            footerInclude.progressBar.visibility = View.GONE
            footerInclude.contentContainer.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        binding.run {
            recycler.visibility = View.GONE
            infoPanelInclude.root.visibility = View.GONE
            footerInclude.progressBar.visibility = View.VISIBLE
            footerInclude.contentContainer.visibility = View.GONE
        }
    }

    private fun showItems(state: UiState.Success) {
        binding.run {
            recycler.visibility = View.VISIBLE
            infoPanelInclude.root.visibility = View.GONE
            footerInclude.progressBar.visibility = View.GONE
            footerInclude.contentContainer.visibility = View.GONE
        }

        // The adapter is a fragment field, so the submitted list survives view recreation until a
        // new Success arrives.
        adapter.submitList(state.notifications)
    }

    private fun render(state: UiState) {
        when (state) {
            UiState.Idle -> showContent()
            UiState.Error -> showEmptyState()
            UiState.Loading -> showLoading()
            is UiState.Success -> showItems(state)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerWithIncludesBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first stops the destroyed recycler from staying referenced by the
        // adapter, which outlives the view.
        binding.recycler.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start runs on every view creation, and again on each footer title tap.
        viewModel.start()

        adapter.itemClickListener = { notification ->
            viewModel.onUserNotification(notification)
        }

        binding.run {
            recycler.adapter = adapter

            footerInclude.titleText.setOnClickListener {
                viewModel.start()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts over on each resume,
            // so render only touches a live binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.uiState.collect { state ->
                        render(state)
                    }
                }
            }
        }
    }
}
