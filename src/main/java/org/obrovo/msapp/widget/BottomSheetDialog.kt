/*
 * Bottom popup that lists CustomerStatusEntity items under a caption and reports which one the
 * user picks. The init block stores the constructor arguments. initPopupContent then wires the
 * cancel button and the title, and builds a vertical RecyclerView whose adapter and view holders
 * share the same list and callback. Tapping a row closes the popup first and then passes the
 * entity and its adapter position to the callback.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView

import java.util.ArrayList

import org.obrovo.msapp.R
import org.obrovo.msapp.http.entity.CustomerStatusEntity

class BottomSheetDialog(context: Context, title: String, result: ArrayList<CustomerStatusEntity>, itemClick: (CustomerStatusEntity, Int) -> Unit) : BottomPopupView(context) {

    private val result: ArrayList<CustomerStatusEntity>
    private val title: String
    private val itemClick: (CustomerStatusEntity, Int) -> Unit

    override fun onCreate() {
        super.onCreate()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(View.OnClickListener { dismiss() })
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        val rvDialogContent = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDialogContent)
        rvDialogContent.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // The adapter reads the caller's list directly, so that list's size and order decide which
        // rows appear and in what order.
        rvDialogContent.adapter = DialogContentAdapter(result, itemClick)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_refuse_confirm
    }

    inner class DialogContentAdapter(private val result: ArrayList<CustomerStatusEntity>, private val itemClick: (CustomerStatusEntity, Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<DialogContentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogContentViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dialog_refuse_confirm_item, parent, false)
            return DialogContentViewHolder(itemView, itemClick)
        }

        override fun onBindViewHolder(holder: DialogContentViewHolder, position: Int) {
            holder.bind(result[position])
        }

        override fun getItemCount(): Int {
            return result.size
        }

    }

    /**
     * The holder is inner so that its click handler can call dismiss on the enclosing popup.
     */
    inner class DialogContentViewHolder(itemView: View, val itemClick: (CustomerStatusEntity, Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        fun bind(entity: CustomerStatusEntity) {
            itemView.findViewById<TextView>(R.id.tvItemContent).text = entity.name
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // adapterPosition is read at click time rather than bind time, so it reflects
                    // where the row sits now. It is RecyclerView.NO_POSITION (-1) if the row has
                    // left the adapter.
                    itemClick(entity, adapterPosition)
                }
            })
            // Both branches set a colour because rows are recycled. Without the else branch, an
            // unchecked row could keep the highlight colour of a checked row bound to it earlier.
            if (entity.isChecked) {
                itemView.findViewById<TextView>(R.id.tvItemContent).setTextColor(Color.parseColor("#FF3C6EF0"))
            } else {
                itemView.findViewById<TextView>(R.id.tvItemContent).setTextColor(Color.parseColor("#FF323232"))
            }
        }
    }


    /**

     * 接收要显示的数据
     */
    init {
        // These assignments fill the fields that initPopupContent reads later, once the popup's
        // layout exists.
        this.result = result;
        this.title = title;
        this.itemClick = itemClick;
    }
}
