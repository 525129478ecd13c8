/*
 * Holds a list of budget entries for a RecyclerView and binds each one to an ExamineViewHolder,
 * which passes taps on a row to the click callback given at construction. submitList replaces the
 * rows and appendList adds to them.
 */
package org.obrovo.msapp.modules.examine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.databinding.ExamineItemBinding
import org.obrovo.msapp.http.entity.BudgetInsListEntity.BudgetInsItemEntity

class ExamineItemAdapter(private val onItemClickListener: (BudgetInsItemEntity) -> Unit = {}) :
    RecyclerView.Adapter<ExamineViewHolder>(){

    // Overwritten on every onCreateViewHolder call; each holder keeps the binding it was given.
    private lateinit var viewBinding: ExamineItemBinding

    private val resultList = ArrayList<BudgetInsItemEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamineViewHolder {
        viewBinding = ExamineItemBinding.inflate(LayoutInflater.from(parent.context))
        return ExamineViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ExamineViewHolder, position: Int) {

        val budgetInsItemEntity = resultList[position]
        holder.bind(budgetInsItemEntity, position)
    }

    override fun getItemCount(): Int = resultList.size

    fun submitList(insList: ArrayList<BudgetInsItemEntity>) {
        resultList.clear()
        // addAll copies the entries, so later edits to the caller's list do not reach the adapter.
        resultList.addAll(insList)
        notifyDataSetChanged()
    }

    fun appendList(insList: ArrayList<BudgetInsItemEntity>) {
        resultList.addAll(insList)
        notifyDataSetChanged()
    }
}
