/*
 * Lets the user pick a construction start date from a pop-up picker and type an estimated number
 * of days, then sends both with the customer id through the presenter. The id arrives as an intent
 * extra set by start and is read in initParams. The save handler checks that both fields are
 * filled before calling the presenter. When the presenter reports success, the screen finishes
 * with RESULT_OK and a "set_date" extra of true. The back button also returns RESULT_OK, but with
 * false, so callers must read the extra rather than the result code to tell whether a date was
 * saved.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerDecorationDateSetBinding
import org.obrovo.msapp.widget.ToastUtils
import org.obrovo.msapp.widget.pickView.DatePickerPopWin
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColor

/**
 * @desc 设置施工日期
 */
@SuppressLint("SimpleDateFormat")
class CustomerDecoDateSetActivity : BaseActivity<CustomerDecorationDateSetBinding>(), CustomerDecoDateSetContact.ICustomerDecoDateSetView {

    companion object {
        /**
         * Extra key shared by start, which writes it, and initParams, which reads it; both sides
         * must use the same key.
         */
        val KEY_CUSTOMER_ID = "customer_id"
        @JvmStatic
        fun start(context: AppCompatActivity, customerId: Int?, requestCode: Int) {
            // Anko builds the intent with customerId under KEY_CUSTOMER_ID; the caller receives
            // the outcome in onActivityResult under requestCode.
            context.startActivityForResult(AnkoInternals.createIntent(context, CustomerDecoDateSetActivity::class.java, arrayOf(KEY_CUSTOMER_ID to customerId)), requestCode)
        }
    }

    /**
     * Stays 0 when the intent carries no int under KEY_CUSTOMER_ID, because initParams passes 0 as
     * the default.
     */
    var mCustomerId = 0
    /**
     * Set by the picker callback, but the save handler reads the label text instead of this field.
     */
    var beginDate: String = ""
    @InjectPresenter
    var presenter: CustomerDecoDateSetPresenter? = null
    var decoDays = 0

    override fun initParams() {
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)
    }

    override fun initData() {

    }

    override fun initViews() {
        // Logs a page-view analytics event with an empty attribute map each time the views are set
        // up.
        MobclickAgent.onEventObject(applicationContext, "customer_decorate_day_page", HashMap<String, Any>())
        bindView {
            tvSave.setOnClickListener {
                // An empty label means no date has been picked, since only the picker callback
                // puts text into it.
                if (tvSelectDate.text == "") {
                    ToastUtils.show("请设置施工起始日期")
                } else if (etDate.text.isEmpty()) {
                    ToastUtils.show("请设置施工预估工期")
                } else {
                    // Sends the label text as the begin date, in the picker's dateDesc format, and
                    // the input text parsed to an Int as the day count.
                    presenter?.setCustomerDecoDate(mCustomerId, tvSelectDate.text as String, etDate.text.toString().toInt())
                }
            }

            llSelectDate.setOnClickListener {
                // The picker opens on today's date, formatted as yyyy-MM-dd.
                val pickerPopWin = DatePickerPopWin
                    .Builder(this@CustomerDecoDateSetActivity, object : DatePickerPopWin.OnDatePickedListener {
                        @SuppressLint("SetTextI18n")
                        override fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String) {
                            bindView {
                                // Stores the picked text both in the field and in the label, then
                                // recolours the label to show that a value is set.
                                beginDate = dateDesc
                                tvSelectDate.text = dateDesc
                                tvSelectDate.textColor = Color.parseColor("#3C6EF0")
                            }
                        }
                    })
                    .textConfirm("确认") //text of confirm button
                    .textCancel("取消") //text of cancel button
                    .btnTextSize(16) // button text size
                    .viewTextSize(30)
                    .minYear(2019)
                    .maxYear(2099)
                    .dateChose(SimpleDateFormat("yyyy-MM-dd").format(Date())) // date chose when init popwindow
                    .build()
                pickerPopWin.showPopWin(this@CustomerDecoDateSetActivity)
            }
            // Leaving without saving reports false through the set_date extra.
            ivBlackBack.setOnClickListener { onBack(false) }
        }
    }

    fun onBack(set_date: Boolean) {
        // Both exit paths use RESULT_OK, so only the boolean extra tells whether a date was saved.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("set_date", set_date) })
        finish()
    }

    /**
     * Called by the presenter after a successful response; it shows a toast and closes the screen
     * with true.
     */
    override fun setCustomerDecoDateSuccess() {
        ToastUtils.show("施工日期设置成功")
        onBack(true)
    }

}
