/*
 * Fills one row of the project finance list from an ItemListDTO: the project name, the owner and
 * three amounts with 元 appended, plus a status label whose text and colour depend on the numeric
 * status. A tap anywhere on the row container is passed back through the constructor's callback
 * with that row's item.
 */
package org.obrovo.msapp.modules.wealth.project_item

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.databinding.ProjectWealthItemBinding
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity
import org.jetbrains.anko.textColor

class ProjectWealthItemViewHolder(
    private val viewBinding: ProjectWealthItemBinding,
    private val onItemClickListener: (item: ProjectFinanceListEntity.ItemListDTO) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(budgetInsItemEntity: ProjectFinanceListEntity.ItemListDTO, position: Int) {
        viewBinding.run {
            tvLoftName.text = budgetInsItemEntity.project_name
            tvCustomNameValue.text = budgetInsItemEntity.owner_name
            tvIncomeBalanceValue.text = "${budgetInsItemEntity.finished_income}元"
            tvExpendBalanceValue.text = "${budgetInsItemEntity.finished_expenses}元"
            tvOrderBalanceValue.text = "${budgetInsItemEntity.total_contract_amount}元"
            ctlContainer.apply {
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows, not one it showed before.
                setOnClickListener {
                    onItemClickListener(budgetInsItemEntity)
                }
            }
            // The state icon is hidden for every item, so only the text label shows the status.
            ivStateIcon.visibility = View.GONE
            // 项目状态（0：待录入 1：进行中 2：已完成）
            when (budgetInsItemEntity.status) {
                // A status outside 0 to 2 matches no branch, which leaves the label's text and
                // colour as an earlier bind of this holder set them.
                0 -> {
                    tvProjectState.apply {
                        text = "待录入"
                        textColor = Color.parseColor("#FFFFBA12")
                    }
                }
                1 -> {
                    tvProjectState.apply {
                        text = "进行中"
                        textColor = Color.parseColor("#FF3C6EF0")
                    }
                }
                // Status 2 uses the same colour as status 1, so only the text tells them apart.
                2 -> {
                    tvProjectState.apply {
                        text = "已完成"
                        textColor = Color.parseColor("#FF3C6EF0")
                    }
                }
            }
        }
    }
}
