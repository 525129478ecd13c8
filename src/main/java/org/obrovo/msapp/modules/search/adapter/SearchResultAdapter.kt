/*
 * Binds a list of search results to rows in a RecyclerView and passes row clicks back to the
 * caller. The adapter owns the backing list, which callers can replace, append to or clear. Each
 * change redraws every row.
 */
package org.obrovo.msapp.modules.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.SearchItemBinding
import org.obrovo.msapp.http.entity.SearchEntity.SearchItemList

class SearchResultAdapter(
    private val onItemClick: (SearchItemList, Int) -> Unit
) : RecyclerView.Adapter<SearchResultViewHolder>() {

    /**
     * The adapter's only data store. getItemCount and onBindViewHolder both read it, so it must
     * change only through the submit methods, which notify the view.
     */
    private val searchResultList: ArrayList<SearchItemList> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        // Inflated with no parent, so the layout params set on the item's root are not applied.
        val viewBinding = SearchItemBinding.inflate(LayoutInflater.from(parent.context))
        return SearchResultViewHolder(viewBinding.root, viewBinding, onItemClick)
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        holder.bind(searchResultList[position])
    }

    override fun getItemCount(): Int {
        return searchResultList.size
    }

    fun submitList(itemList: ArrayList<SearchItemList>) {
        searchResultList.clear()
        searchResultList.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Appends a further page after the current rows and keeps them.
     */
    fun submitListForMore(itemList: ArrayList<SearchItemList>) {
        searchResultList.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Empties the list, so getItemCount returns 0 and no rows are shown.
     */
    fun submitClearList() {
        searchResultList.clear()
        notifyDataSetChanged()
    }
}
