/*
 * Adapter for a ranked list of budget entries, one row per entry in the submitted order.
 * submitList replaces the whole backing list and redraws every row; onBindViewHolder hands the
 * entry at a position to its holder. The holder works out the rank from its own adapter position,
 * not from the entry, so the order of the submitted list decides the ranking. The top three rows
 * show a medal image and the rest show the rank number as text.
 */
package org.obrovo.msapp.modules.board.business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ItemOrderSortLayoutBinding
import org.obrovo.msapp.http.entity.DashboardBusinessBudgetListEntity
import org.jetbrains.anko.imageResource

/**
 * 描述：运营看板-商家预算排行
 */
class BusinessRankAdapter : RecyclerView.Adapter<BusinessRankAdapter.BusinessRankViewHolder>() {

    /**
     * Owned by the adapter: submitList copies the caller's elements into it and does not keep the
     * caller's list.
     */
    private val resultList = arrayListOf<DashboardBusinessBudgetListEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessRankViewHolder {
        return BusinessRankViewHolder(ItemOrderSortLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BusinessRankViewHolder, position: Int) {
        val item: DashboardBusinessBudgetListEntity = resultList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    /**
     * An empty list clears all rows. notifyDataSetChanged rebinds every visible row and plays no
     * per-item animations.
     */
    fun submitList(result: ArrayList<DashboardBusinessBudgetListEntity>) {
        resultList.clear()
        resultList.addAll(result)
        notifyDataSetChanged()
    }

    class BusinessRankViewHolder(private val viewBinding: ItemOrderSortLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(dashboardBusinessBudgetListEntity: DashboardBusinessBudgetListEntity) {
            // Ranks come from adapterPosition: 0, 1 and 2 get the icon_level1 to icon_level3
            // images, and any later position falls through to the numeric text.
            when (adapterPosition) {
                0 -> {
                    viewBinding.ivUserLevel.visibility = View.VISIBLE
                    viewBinding.tvUserLevel.visibility = View.GONE
                    viewBinding.ivUserLevel.imageResource = R.mipmap.icon_level1
                }
                1 -> {
                    viewBinding.ivUserLevel.visibility = View.VISIBLE
                    viewBinding.tvUserLevel.visibility = View.GONE
                    viewBinding.ivUserLevel.imageResource = R.mipmap.icon_level2
                }
                2 -> {
                    viewBinding.ivUserLevel.visibility = View.VISIBLE
                    viewBinding.tvUserLevel.visibility = View.GONE
                    viewBinding.ivUserLevel.imageResource = R.mipmap.icon_level3
                }
                else -> {
                    // Each branch sets both views' visibility because holders are recycled. A
                    // holder reused from a top-three row would otherwise keep its medal image
                    // showing.
                    viewBinding.ivUserLevel.visibility = View.GONE
                    viewBinding.tvUserLevel.visibility = View.VISIBLE
                }
            }

            //头像
            Glide.with(viewBinding.ivUserAvatar.context)
                .load(dashboardBusinessBudgetListEntity.user_avatar)
                .placeholder(R.mipmap.icon_sort_avatar)
                .error(R.mipmap.icon_sort_avatar)
                .into(viewBinding.ivUserAvatar)

            //完成金额
            viewBinding.tvBalanceAmount.text = "\u00A5" + dashboardBusinessBudgetListEntity.finished_amount

            //用户名
            viewBinding.tvUserName.text = dashboardBusinessBudgetListEntity.user_name

            // The rank shown is one-based, so position 4 shows "5". It is also set for the top
            // three, where the text view is hidden.
            viewBinding.tvUserLevel.text = (adapterPosition+1).toString()
        }
    }
}
