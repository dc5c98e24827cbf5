/*
 * Shows every TimeInForce value in a list, marks the one passed in the navigation argument, and on
 * a tap stores the tapped value in the activity-scoped CreateOrderFuturesViewModel and closes. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.futures.createorder.dialog.timeinforce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.binding.ImageListBinding
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import dagger.hilt.android.AndroidEntryPoint
import exchange.model.TimeInForce
import app.timeinforce.ChooseTimeInForceDialogArgs
import app.timeinforce.HiltChooseTimeInForceDialogBase
import app.timeinforce.TimeInForceAdapter

@AndroidEntryPoint
class ChooseTimeInForceDialog : HiltChooseTimeInForceDialogBase() {

    /**
     * Scoped to the activity, so the chosen value reaches the other screens of that activity
     * through this shared view model.
     */
    private val viewModel by activityViewModels<CreateOrderFuturesViewModel>()

    private lateinit var timeInForceAdapter: TimeInForceAdapter

    private var binding: ImageListBinding? = null

    private fun requireBinding(): ImageListBinding {
        // Throws if called before onCreateView or after onDestroyView, because binding is null
        // then.
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageListBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timeInForces = TimeInForce.values().toList()
        val args by navArgs<ChooseTimeInForceDialogArgs>()
        // For example, if args.selected parses to the third enum constant, index is 2, and a value
        // not in the list gives -1.
        val index = timeInForces.indexOf(TimeInForce.parse(args.selected))
        timeInForceAdapter = TimeInForceAdapter(index).apply {
            setItemClickListener {
                viewModel.setTimeInForce(it)
                dismiss()
            }
        }
        // The list is in enum declaration order, the same order used to compute index above.
        timeInForceAdapter.submitList(timeInForces)

        requireBinding().apply {
            backButton.setOnClickListener { dismiss() }
            recyclerView.adapter = timeInForceAdapter
        }
    }
}
