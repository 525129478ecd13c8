/*
 * Fills a RecyclerView with one row per customer role. Each row shows the role name and a
 * comma-joined list of its followers. A "select follower" hint appears only when that list is
 * empty. The info icon in a row opens a bottom popup with the role's name and description. Tapping
 * the select area hands that row's role to the callback given to the constructor, so the caller
 * decides what selection does.
 */
package org.obrovo.msapp.modules.customer.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import org.obrovo.msapp.databinding.CustomerRoleItemBinding
import org.obrovo.msapp.http.entity.CustomerDetailEntity

class CustomerFollowerRoleAdapter(
    private val activity: Activity,
    private val onItemClickListener: (CustomerDetailEntity.RoleType)-> Unit
) : RecyclerView.Adapter<CustomerFollowerRoleAdapter.RoleViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setRoleList is called.
     */
    private var mRoleList = ArrayList<CustomerDetailEntity.RoleType>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        return RoleViewHolder(activity, CustomerRoleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),onItemClickListener)
    }

    /**
     * Keeps the caller's list by reference rather than copying it. The item count and bindings
     * read whatever that list holds when the RecyclerView next asks.
     */
    fun setRoleList(roleList: ArrayList<CustomerDetailEntity.RoleType>) {
        mRoleList = roleList
    }

    override fun getItemCount(): Int {
        return mRoleList.size
    }

    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        // The position is assumed to be within mRoleList, which getItemCount guarantees for
        // RecyclerView calls.
        holder.bind(mRoleList[position])

    }

    class RoleViewHolder(private val activity: Activity,private val viewBinding:  CustomerRoleItemBinding,private val onItemClickListener: (CustomerDetailEntity.RoleType)-> Unit):
        RecyclerView.ViewHolder(viewBinding.root){
        fun bind(entity: CustomerDetailEntity.RoleType){
            viewBinding.tvRoleName.text=entity.role_name
            // The empty string doubles as the marker for "no follower names".
            var strFollow = ""
            if (entity.users!=null && entity.users.size>0){
                // Joins names with commas and no leading separator: users A, B and C give "A",
                // then "A,B", then "A,B,C". The first name is taken without a comma because the
                // accumulator is still empty.
                strFollow =  entity.users.fold("") { roles, follower -> if(roles=="")follower.user_name else roles+","+follower.user_name }
            }
            viewBinding.tvFollower.text = strFollow
            // The hint is shown only when the joined text is empty, and hidden as soon as any name
            // is listed.
            if (strFollow != ""){
                viewBinding.tvSelectFollower.visibility = View.GONE
            } else {
                viewBinding.tvSelectFollower.visibility = View.VISIBLE
            }
            // Listeners are set again on every bind, so a recycled row always reacts for the role
            // it currently shows.
            viewBinding.ivAboutRole.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    XPopup.Builder(activity).asCustom(CustomerFollowerRoleDialog(activity,entity.role_name,entity.role_description)).show();
                }

            })
            viewBinding.llSelectFollower.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Passes the full RoleType, letting the caller read its role and current
                    // users.
                    onItemClickListener.invoke(entity)
                }

            })
        }
    }
}
