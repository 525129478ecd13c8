/*
 * Fills one search result row with the project name and owner. A title view is shown only on the
 * first row, and a row click passes the item and its position to the adapter's callback.
 */
package org.obrovo.msapp.modules.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.SearchItemBinding
import org.obrovo.msapp.http.entity.SearchEntity.SearchItemList

class SearchResultViewHolder(
    itemView: View,
    private val viewBinding: SearchItemBinding,
    private val onItemClick: (SearchItemList, Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(searchItemList: SearchItemList) {
        // Shows the title as a header on the first row only. The position is read at each bind, so
        // recycled holders hide it again.
        if (adapterPosition == 0) {
            viewBinding.tvTitle.visibility = View.VISIBLE
        } else {
            viewBinding.tvTitle.visibility = View.GONE
        }
        viewBinding.tvAddress.text = searchItemList.project_name
        viewBinding.tvOwnerName.text = "业主：".plus(searchItemList.owner_name)
        viewBinding.root.setOnClickListener {
            // The position is read when the click happens, not when the row is bound.
            onItemClick.invoke(searchItemList, adapterPosition)
        }
    }
}
