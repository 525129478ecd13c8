/*
 * Shows one row per permission entry, with the entry's name and, in edit or add mode, a checkbox.
 * Clicking the checkbox reports the staff id, the item id and a checked flag to a callback. The
 * adapter passes its mode, staff id and callback into each view holder when that holder is
 * created. On each bind, the holder gets the entry at that position.
 */
package org.obrovo.msapp.modules.contacts.perm_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import org.obrovo.msapp.databinding.PermissionItemBinding
import org.obrovo.msapp.http.entity.UserPermissionEntity

class PermissionItemAdapter(
    private val perms:ArrayList<UserPermissionEntity.PermissionsDTO>,
    private val operateType:Int,
    private val staffId:Int,
    private val onItemClickListener: (Int, Int, Boolean) -> Unit
):RecyclerView.Adapter<PermissionItemAdapter.PermissionItemViewHolder>() {

    class PermissionItemViewHolder(private val operateType: Int, val staffId:Int, private val viewBinding: PermissionItemBinding, val onItemClickListener: (Int, Int, Boolean) -> Unit) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: UserPermissionEntity.PermissionsDTO) {
            viewBinding.tvPermissionName.text = entity.item_name
            // Only the edit and add types show the checkbox. For any other type its visibility is
            // left as the layout sets it.
            if (operateType == StaffPermissionListActivity.EDIT_TYPE || operateType == StaffPermissionListActivity.ADD_TYPE) {
                viewBinding.ivCheckBox.visibility = View.VISIBLE
                // Only a selected value of 1 shows as checked. The state is set again on every
                // bind, so a recycled row never keeps the previous entry's tick.
                viewBinding.ivCheckBox.isChecked = entity.selected == 1
                // The listener is replaced on each bind, so it always captures the item_id of the
                // entry now shown.
                viewBinding.ivCheckBox.setOnClickListener {
                    // The click has already toggled the box, so the negation is the state before the click
                    onItemClickListener(staffId, entity.item_id, !viewBinding.ivCheckBox.isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionItemViewHolder {
        return PermissionItemViewHolder(
            operateType, staffId,
            PermissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener
        )
    }

    override fun getItemCount(): Int {
        // The row count follows the list given at construction, and this class never changes that
        // list.
        return perms.size
    }

    override fun onBindViewHolder(holder: PermissionItemViewHolder, position: Int) {
        val o = perms[position]
        holder.bind(o)
    }
}
