/*
 * Supplies a pager with one fragment per examine result, each built by
 * ExamineItemFragment.createFragment from the status type at the same index.
 */
package org.obrovo.msapp.modules.examine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import org.obrovo.msapp.modules.examine.item.ExamineItemFragment

class ExamineCardAdapter(
    private val examineResult: ArrayList<String>,
    private val budgetStatusType: ArrayList<Int>,
    fm: FragmentManager
    , behavior: Int
) :
    FragmentStatePagerAdapter(fm, behavior){

    override fun getCount(): Int = examineResult.size

    override fun getItem(position: Int): Fragment {
        // budgetStatusType needs at least getCount() entries, or this index throws.
        val type = budgetStatusType[position]
        return ExamineItemFragment.createFragment(type)

    }


}
