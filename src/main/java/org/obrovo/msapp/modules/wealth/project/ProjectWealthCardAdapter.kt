/*
 * Backs a view pager with one page per entry of the budget status list, each page being a
 * ProjectWealthItemFragment created from that entry's value.
 */
package org.obrovo.msapp.modules.wealth.project

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

import org.obrovo.msapp.modules.wealth.project_item.ProjectWealthItemFragment

class ProjectWealthCardAdapter(fm: FragmentManager, private val mBudgetStatusType: ArrayList<Int>,
                               behaviorResumeOnlyCurrentFragment: Int): FragmentStatePagerAdapter(fm, behaviorResumeOnlyCurrentFragment) {

    override fun getCount(): Int {
        return mBudgetStatusType.size
    }

    override fun getItem(position: Int): Fragment {
        // The position indexes the list directly, so page 0 is built from the first status value;
        // an empty list gives a count of zero and no pages.
        return ProjectWealthItemFragment.createFragment(mBudgetStatusType[position])
    }
}
