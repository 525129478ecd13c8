/*
 * Shows a bottom popup with a title and a vertical list of option strings. Tapping a row dismisses
 * the popup, then calls itemClick with that string and its row index. The cancel button only
 * dismisses. initPopupContent looks up views in the dialog_refuse_confirm layout and wires a
 * RecyclerView to the inner adapter, whose holders are inner so they can call dismiss.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import org.obrovo.msapp.R

class RefuseConfirmDialog(
    context: Context,
    private val title:String,
    private val result: ArrayList<String>,
    private val itemClick: (String,Int) -> Unit
) :BottomPopupView(context){

    /**
     * Only delegates to the superclass.
     */
    override fun onCreate() {
        super.onCreate()
    }
    override fun initPopupContent() {
        super.initPopupContent()

        // 取消按钮，点击关闭弹窗
        val tvCancel  = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title

        val rvDialogContent = findViewById<RecyclerView>(R.id.rvDialogContent)
        rvDialogContent.layoutManager = LinearLayoutManager(context)
        // Every row holder receives the same itemClick callback.
        val adapter = DialogContentAdapter(result, itemClick)
        rvDialogContent.adapter = adapter

    }

    /**
     * This layout must contain tvCancel, tvTitle and rvDialogContent, because initPopupContent
     * looks them up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_refuse_confirm
    }



    inner class DialogContentViewHolder(itemView: View,private val itemClick: (String,Int) -> Unit): RecyclerView.ViewHolder(itemView){
        fun bind(s: String) {
            val tvItemContent = itemView.findViewById<TextView>(R.id.tvItemContent)
            tvItemContent.text = s
            itemView.setOnClickListener {
                // Dismisses before calling back, so a callback that opens another screen runs
                // while the popup is already closing.
                dismiss()
                // adapterPosition is the row index in result; for a list of two options, tapping
                // the second row passes 1.
                itemClick(s,adapterPosition)
            }
        }
    }

    inner class DialogContentAdapter(
        private val result: ArrayList<String>,
        private val itemClick: (String,Int) -> Unit
    ) : RecyclerView.Adapter<DialogContentViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DialogContentViewHolder {
            // Each row is inflated from dialog_refuse_confirm_item, which must contain
            // tvItemContent for bind.
            return DialogContentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.dialog_refuse_confirm_item, parent, false),
                itemClick
            )
        }

        override fun onBindViewHolder(holder: DialogContentViewHolder, position: Int) {
                holder.bind(result[position])
        }

        override fun getItemCount(): Int {
            // One row per string; an empty list shows only the title and the cancel button.
            return result.size
        }
   }
}
