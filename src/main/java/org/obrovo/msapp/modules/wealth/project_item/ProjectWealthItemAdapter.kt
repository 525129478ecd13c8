/*
 * Holds a flat list of project finance items for a RecyclerView. submitList replaces the list and
 * appendList adds to its end, and both redraw every row. Each holder created here receives the
 * click callback passed to the constructor.
 */
package org.obrovo.msapp.modules.wealth.project_item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.databinding.ProjectWealthItemBinding
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity

class ProjectWealthItemAdapter(
    private val onItemClickListener: (ProjectFinanceListEntity.ItemListDTO) -> Unit = {}
) : RecyclerView.Adapter<ProjectWealthItemViewHolder>() {
    private val resultList = arrayListOf<ProjectFinanceListEntity.ItemListDTO>()
    private lateinit var viewBinding: ProjectWealthItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectWealthItemViewHolder {
        viewBinding = ProjectWealthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectWealthItemViewHolder(viewBinding,onItemClickListener)
    }

    override fun onBindViewHolder(holder: ProjectWealthItemViewHolder, position: Int) =
        holder.bind(resultList[position], position)

    override fun getItemCount(): Int = resultList.size

    // A null list still clears the rows, which leaves the adapter empty.
    fun submitList(insList: ArrayList<ProjectFinanceListEntity.ItemListDTO>?) {
        resultList.clear()
        insList?.let { resultList.addAll(it) }
        notifyDataSetChanged()
    }

    fun appendList(itemList: ArrayList<ProjectFinanceListEntity.ItemListDTO>?) {
        itemList?.let { resultList.addAll(it) }
        notifyDataSetChanged()
    }

    // Ids are row positions. Appending leaves existing ids unchanged, while submitList gives the
    // new items the same ids as the old ones.
    override fun getItemId(position: Int): Long = position.toLong()

}
