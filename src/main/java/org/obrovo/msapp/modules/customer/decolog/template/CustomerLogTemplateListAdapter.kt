/*
 * Shows a list of log templates in a RecyclerView in one of two modes fixed at construction. In
 * select mode each row shows an icon that reflects the entity's isSelected flag. In manage mode
 * that icon is hidden and a delete icon and a separator are shown instead. The adapter holds the
 * list and passes the mode and both callbacks to each view holder, which wires the clicks in bind.
 * Tapping the content reports the entity through onItemClickListener. The row's icon reports the
 * position and entity through onItemSelectedListener, so the caller interprets that callback
 * according to the mode it chose.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.CustomerTemplateItemBinding
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity

/**
 * 整理日志选择模板
 */
class CustomerLogTemplateListAdapter(private val adapterType: Int,
                                     private val onItemClickListener: (CustomerDecoTemplateListEntity) -> Unit,
                                     private val onItemSelectedListener: (position: Int, CustomerDecoTemplateListEntity) -> Unit) : RecyclerView.Adapter<CustomerLogTemplateListAdapter.LogTemplateViewHolder>() {


    /**
     * Values for adapterType. Only ADAPTER_SELECT_LIST selects the select branch in bind; any
     * other value, not just ADAPTER_MANAGE_LIST, gets the manage layout.
     */
    companion object {
        const val ADAPTER_SELECT_LIST = 0
        const val ADAPTER_MANAGE_LIST = 1
    }

    /**
     * Starts empty, so getItemCount returns 0 until setTemplateList is called.
     */
    private var templateList : ArrayList<CustomerDecoTemplateListEntity> = ArrayList()

    /**
     * Stores the caller's list reference rather than a copy and triggers no notify call, so the
     * caller must notify the adapter before the rows change.
     */
    fun setTemplateList(lst: ArrayList<CustomerDecoTemplateListEntity>) {
        templateList = lst
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogTemplateViewHolder {
        return LogTemplateViewHolder(adapterType,
            CustomerTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener, onItemSelectedListener)
    }

    override fun getItemCount(): Int {
        return templateList.size
    }

    override fun onBindViewHolder(holder: LogTemplateViewHolder, position: Int) {
        holder.bind(templateList[position])
    }

    /**
     * Holds its own copy of the mode and callbacks, so every holder created by one adapter takes
     * the same branch in bind.
     */
    class LogTemplateViewHolder(private val adapterType: Int,
                                private val viewBinding: CustomerTemplateItemBinding,
                                private val onItemClickListener: (CustomerDecoTemplateListEntity) -> Unit,
                                private val onItemSelectedListener: (position: Int, CustomerDecoTemplateListEntity) -> Unit) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: CustomerDecoTemplateListEntity) {
            // Select mode does not reset the visibilities that manage mode changes, which works
            // because a single adapter never mixes the two modes.
            if (adapterType == ADAPTER_SELECT_LIST) {
                with(viewBinding) {
                    // Both branches set the icon, so a recycled row never keeps the previous
                    // entity's selection state.
                    if (entity.isSelected) {
                        ivSelected.setImageResource(R.mipmap.icon_select_template)
                    } else {
                        ivSelected.setImageResource(R.mipmap.icon_template_unselected)
                    }
                    tvTitle.text = entity.title
                    tvTemplateContent.text = entity.content
                    ivSelected.setOnClickListener {
                        // adapterPosition is read at click time, so it reflects the row's current
                        // place and can be RecyclerView.NO_POSITION (-1) while the row is being
                        // removed.
                        onItemSelectedListener.invoke(adapterPosition, entity)
                    }

                    tvTemplateContent.setOnClickListener {
                        onItemClickListener.invoke(entity)
                    }
                }
            } else {
                with(viewBinding) {
                    // Manage mode swaps the selection icon for the delete icon and separator.
                    ivSelected.visibility = View.GONE
                    ivDelete.visibility = View.VISIBLE
                    ivSeparator.visibility = View.VISIBLE

                    tvTitle.text = entity.title
                    tvTemplateContent.text = entity.content

                    tvTemplateContent.setOnClickListener {
                        onItemClickListener.invoke(entity)
                    }

                    ivDelete.setOnClickListener {
                        // Delete taps reuse the selection callback with the same position and
                        // entity arguments.
                        onItemSelectedListener.invoke(adapterPosition, entity)
                    }
                }
            }

        }
    }
}
