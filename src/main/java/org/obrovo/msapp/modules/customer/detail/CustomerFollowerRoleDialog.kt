/*
 * Defines the XPopup bottom sheet that shows one role's name and description, opened from the role
 * list's info icon. The close icon dismisses it.
 */
package org.obrovo.msapp.modules.customer.detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import org.obrovo.msapp.R

class CustomerFollowerRoleDialog(val activity: Activity, val roleName: String, val roleDesc: String) : BottomPopupView(activity) {
    /**
     * The super call runs first so the layout from getImplLayoutId is in place before the views
     * are looked up by id.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvPopRoleName).text = roleName
        findViewById<TextView>(R.id.tvPopRoleDesc).text = roleDesc
        findViewById<ImageView>(R.id.ivRoleCancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }
    /**
     * XPopup inflates this layout as the popup body; it must contain the three ids used above.
     */
    override fun getImplLayoutId(): Int {
      return  R.layout.dialog_customer_role
    }

}
