package app.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorritro.android.R

class CustomPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {
    val fragments: ArrayList<Fragment> = ArrayList()
    override fun getCount(): Int {
        // Matches the five positions mapped in getItem(); any other index gets a plain Fragment.
        return 5
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> PagerFragment(R.xml.trading)
            1 -> PagerFragment(R.xml.home)
            2 -> PagerFragment(R.xml.swap)
            3 -> PagerFragment(R.xml.asset)
            4 -> PagerFragment(R.xml.more)
            else -> Fragment()
        }
        // Stores by position, replacing any earlier entry; positions not yet created hold a plain Fragment.
        while (fragments.size <= position) fragments.add(Fragment())
        fragments[position] = fragment
        return fragment
    }

    override fun saveState(): Parcelable? {
        // No super call: no state is saved.
        return null
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        // No super call: no state is restored.
    }

    override fun getItemPosition(`object`: Any): Int {
        // Same value for every object.
        return -2
    }

}
