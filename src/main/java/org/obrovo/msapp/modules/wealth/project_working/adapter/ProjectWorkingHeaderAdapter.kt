/*
 * Builds the single header card of a project workbench list for a vlayout DelegateAdapter, showing
 * contract total, creator, entry time, balance, income and expense figures, an empty-flow notice
 * and a nested list of contracts. Two fields hold the state: submitList sets the project detail
 * and notifyUpdateFlowInfo sets whether the flow notice shows, and each then rebinds the card.
 * onBindViewHolder hands both values to bind. Taps on the edit icon and on contract rows go to the
 * two constructor callbacks.
 */
package org.obrovo.msapp.modules.wealth.project_working.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

import org.obrovo.msapp.databinding.ItemContractLayoutBinding
import org.obrovo.msapp.databinding.ProjectWorkingHeaderItemBinding
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.FinanceProjectDetailEntity
import org.obrovo.msapp.http.entity.ProjectFlowEntity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.jetbrains.anko.textColor

/**
 * 项目工作台头部
 */
class ProjectWorkingHeaderAdapter(
    private val contractEvent: ((FinanceProjectDetailEntity?) -> Unit),
    private val contractItemEvent: ((ContractListEntity?) -> Unit)
) :
    DelegateAdapter.Adapter<ProjectWorkingHeaderAdapter.ProjectWorkingHeaderViewHolder>() {

    /**
     * Null until submitList runs; bind accepts null, and the toString calls then show the text
     * "null".
     */
    private var financeProjectDetail: FinanceProjectDetailEntity? = null

    /**
     * Starts true, so the empty notice shows until notifyUpdateFlowInfo reports flow items.
     */
    private var isShowFlowEmpty: Boolean = true

    class ProjectWorkingHeaderViewHolder(
        private val viewBinding: ProjectWorkingHeaderItemBinding,
        private val contractEvent: ((FinanceProjectDetailEntity?) -> Unit),
        private val contractItemEvent: ((ContractListEntity?) -> Unit),
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("StringFormatInvalid", "SetTextI18n")
        fun bind(entity: FinanceProjectDetailEntity?, isShowFlowEmpty: Boolean) {
            // Setting null on a TextView shows nothing, so a missing total leaves this field
            // blank.
            viewBinding.tvContractValue.text = entity?.total_contract_amount?.toString()
            viewBinding.tvCreateUserName.text = "录入人：${entity?.creator_name}"
            viewBinding.tvCreateTime.text = "录入时间：${entity?.create_time}"
            viewBinding.tvBalanceAmount.text = entity?.current_amount.toString()
            entity?.run {
                // Zero and above use the dark colour; for example -12.5 turns the balance red.
                if (this.current_amount >= 0) {
                    viewBinding.tvBalanceAmount.textColor = Color.parseColor("#D9000000")
                } else {
                    viewBinding.tvBalanceAmount.textColor = Color.parseColor("#FF0000")
                }
            }
            viewBinding.tvIncomeBalance.text = entity?.finished_income.toString()
            viewBinding.tvExpendBalance.text = entity?.finished_expenses.toString()
            if (isShowFlowEmpty) {
                viewBinding.tvEmptyView.visibility = View.VISIBLE
            } else {
                viewBinding.tvEmptyView.visibility = View.GONE
            }
            // Replaced on every bind, so the click always sends the entity from the latest bind.
            viewBinding.ivContractEdit.setOnClickListener {
                contractEvent.invoke(entity)
            }

            //合同
            val adapter = object : CommLayoutAdapter<ContractListEntity>(entity?.contractVOS) {
                override fun getView(parent: ViewGroup?, position: Int, item: ContractListEntity?): View {
                    val contractViewBinding =
                        ItemContractLayoutBinding.inflate(LayoutInflater.from(itemView.context), parent,false)
                    contractViewBinding.run {
                        root.setOnClickListener {
                            // Each row's listener sends that row's own item.
                            contractItemEvent.invoke(item)
                        }
                        tvContractTitle.text = item?.contract_name
                        tvContractValue.text = item?.contract_amount?.toString()
                    }
                    return contractViewBinding.root
                }
            }
            viewBinding.dynamicLinearLayout.setAdapter(adapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectWorkingHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ProjectWorkingHeaderItemBinding.inflate(inflater,parent,false)
        return ProjectWorkingHeaderViewHolder(viewBinding, contractEvent,contractItemEvent)
    }

    override fun onBindViewHolder(holder: ProjectWorkingHeaderViewHolder, position: Int) {
        holder.bind(financeProjectDetail, isShowFlowEmpty)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // One full-width block that holds this adapter's one item.
        return SingleLayoutHelper()
    }

    fun submitList(result: FinanceProjectDetailEntity?) {
        financeProjectDetail = result
        notifyDataSetChanged()
    }

    fun notifyUpdateFlowInfo(itemList: ArrayList<ProjectFlowEntity.ItemListDTO>?) {
        // A null or empty list gives true and shows the notice; a list of three items gives false
        // and hides it.
        isShowFlowEmpty = itemList.isNullOrEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Always one header, even before any data arrives.
        return 1
    }
}
