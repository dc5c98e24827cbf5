/*
 * Hosts a NavHostFragment built from the navigation graph resource given at construction, and
 * routes back presses into it. The host is created on the first onResume in a coroutine tied to
 * the view lifecycle, then committed into R.id.fragmentContainer of the inflated layout.
 * onBackPressed only consumes back once that host exists and has back stack entries.
 */
package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentHostBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BackPressHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PagerFragment(private val containerId: Int) : Fragment(), BackPressHandler {
    private var binding: FragmentHostBinding? = null
    private var navHostFragment: NavHostFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When binding is null, a fresh layout is inflated with attachToRoot false, because the
        // fragment manager attaches the returned view itself.
        return binding?.root ?: FragmentHostBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The null check stops later resumes from adding a second host; a failed commit resets it
        // to null, so the next onResume retries.
        if (navHostFragment == null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    navHostFragment = NavHostFragment.create(containerId)
                    val tx = childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, navHostFragment!!)
                        .setPrimaryNavigationFragment(navHostFragment!!)
                    // The transaction is committed on the Dispatchers.Main dispatcher
                    withContext(Dispatchers.Main) { tx.commit() }
                } catch (e: IllegalStateException) {
                    navHostFragment = null
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Consumes back only when a host exists and the back stack count of its child manager is nonzero; false
        // leaves back to the caller.
        if ((navHostFragment != null && navHostFragment!!.childFragmentManager.backStackEntryCount != 0)) {
            val navController = NavHostFragment.findNavController(navHostFragment!!)
            if (navController != null) {
                navController.popBackStack()
                return true
            }
        }
        return false
    }
}
