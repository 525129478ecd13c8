/*
 * Fills one budget row from a BudgetInsItemEntity: project, owner, total sale with a yuan suffix
 * and update time, plus a status label whose text, colour and optional badge icon depend on
 * budget_status. Taps on the row container pass the bound entity to the callback supplied by the
 * adapter.
 */
package org.obrovo.msapp.modules.examine.adapter

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ExamineItemBinding
import org.obrovo.msapp.http.entity.BudgetInsListEntity.BudgetInsItemEntity
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class ExamineViewHolder(
    private val viewBinding: ExamineItemBinding,
    private val onItemClickListener: (BudgetInsItemEntity) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {


    fun bind(budgetInsItemEntity: BudgetInsItemEntity, position: Int) {
        viewBinding.tvLoftName.text = budgetInsItemEntity.project_name
        viewBinding.tvCustomNameValue.text =
            budgetInsItemEntity.owner_name
        viewBinding.tvCustomPriceValue.text =
            "${budgetInsItemEntity.total_sale}元"
        viewBinding.tvCustomUpdateValue.text =
            budgetInsItemEntity.update_time_text


        // Set on every bind so that a recycled holder reports the entity it currently shows, not
        // an earlier one.
        viewBinding.ctlContainer.setOnClickListener {
            onItemClickListener.invoke(budgetInsItemEntity)
        }

        if (position == 0) {
            viewBinding.tvProjectListTitle.visibility = View.GONE
        } else {
            viewBinding.tvProjectListTitle.visibility = View.GONE
        }

        // Hidden first so that a recycled row never keeps the badge of a previous item; only
        // statuses 3 and 4 show it again.
        viewBinding.ivStateIcon.visibility = View.GONE

        // Statuses 1 to 5 map to pending review, awaiting order, order won, order lost and review
        // failed; for any other value the label's text and colour are left as they were.
        when (budgetInsItemEntity.budget_status) {
            1 -> {
                viewBinding.tvProjectState.text = "待审核"
                viewBinding.tvProjectState.textColor = Color.parseColor("#FFBA12")
            }
            2 -> {
                viewBinding.tvProjectState.text = "待成单"
                viewBinding.tvProjectState.textColor = Color.parseColor("#3C6EF0")
            }
            3 -> {
                viewBinding.tvProjectState.text = "成单"
                viewBinding.tvProjectState.textColor = Color.parseColor("#46D191")
                viewBinding.ivStateIcon.visibility = View.VISIBLE
                viewBinding.ivStateIcon.backgroundResource = R.mipmap.icon_chengdan
            }
            4 -> {
                viewBinding.tvProjectState.text = "丢单"
                viewBinding.tvProjectState.textColor = Color.parseColor("#E1251B")
                viewBinding.ivStateIcon.visibility = View.VISIBLE
                viewBinding.ivStateIcon.backgroundResource = R.mipmap.icon_diudan
            }
            5 -> {
                viewBinding.tvProjectState.text = "审核未通过"
                viewBinding.tvProjectState.textColor = Color.parseColor("#3C6EF0")
            }

        }

    }

}
