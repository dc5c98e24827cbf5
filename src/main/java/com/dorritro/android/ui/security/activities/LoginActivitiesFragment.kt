/*
 * Shows the login activities loaded by LoginActivitiesViewModel and switches between a progress
 * bar, a retry panel and a RecyclerView based on the view model's state. onViewCreated starts the
 * load, wires the retry and back clicks, and collects state while the view is at least STARTED.
 * onDestroyView then detaches the adapter and drops the binding. The adapter is a fragment field,
 * so a single instance is reused each time the view is recreated.
 */
package com.dorritro.android.ui.security.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.ProgressRecyclerBinding
import kotlinx.coroutines.launch
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import app.loginlist.LoginItemAdapter

class LoginActivitiesFragment : BaseFragment() {
    private var _binding: ProgressRecyclerBinding? = null
    /**
     * Reading this throws if it is used before onCreateView or after onDestroyView, so it is only
     * valid while a view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: LoginActivitiesViewModel by viewModels()
    private val adapter = LoginItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ProgressRecyclerBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, because binding throws afterwards. Detaching
        // also stops the RecyclerView from keeping a reference to the longer-lived adapter.
        binding.activitiesRv.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including a return from the back stack, so the load is
        // requested again each time.
        viewModel.start()

        binding.activitiesRv.adapter = adapter
        binding.layoutTryAgain.actionText.setOnClickListener {
            viewModel.start()
        }

        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no UI updates happen while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        when (state) {
                            // Each branch sets all three views, so exactly one of the progress
                            // bar, the retry panel and the list is visible for any state.
                            LoginActivitiesViewModel.LoginState.Loading -> {
                                binding.layoutTryAgain.contentContainer.visibility = View.GONE
                                binding.progressBar.visibility = View.VISIBLE
                                binding.activitiesRv.visibility = View.GONE
                            }
                            LoginActivitiesViewModel.LoginState.Failure -> {
                                binding.layoutTryAgain.contentContainer.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.GONE
                                binding.activitiesRv.visibility = View.GONE
                            }
                            is LoginActivitiesViewModel.LoginState.Success -> {
                                binding.layoutTryAgain.contentContainer.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.activitiesRv.visibility = View.VISIBLE
                                // The list is replaced only on Success; the Loading and Failure
                                // states hide the RecyclerView but leave its last list in the
                                // adapter.
                                adapter.submitList(state.loginActivities)
                            }
                        }
                    }
                }
            }
        }
    }
}
