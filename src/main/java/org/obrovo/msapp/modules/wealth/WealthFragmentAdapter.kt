/*
 * Pages through a caller-supplied list of ready-made fragments. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and the others stay at
 * most started.
 */
package org.obrovo.msapp.modules.wealth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class WealthFragmentAdapter(fm: FragmentManager, private val wealthFragmentList: ArrayList<Fragment>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * position must be below the list's size, or the indexing throws.
     */
    override fun getItem(position: Int): Fragment {
        return wealthFragmentList[position]
    }

    override fun getCount(): Int {
        return wealthFragmentList.size
    }
}
