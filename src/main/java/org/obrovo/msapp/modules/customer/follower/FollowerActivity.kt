/*
 * This screen lets the user pick up to four followers for one customer and role. start packs the
 * role type, customer id and role name into intent extras, and initParams reads them back.
 * initViews sets up the header and the list, and initData asks the presenter for the candidates.
 * The selection lives only in each entity's isChecked flag inside the adapter's current list.
 * selectFollowers rebuilds the chosen ids from those flags whenever the activity needs them.
 */
package org.obrovo.msapp.modules.customer.follower

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityFollowerBinding
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.modules.customer.follower.adapter.FollowerAdapter
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.textColor

class FollowerActivity : BaseActivity<ActivityFollowerBinding>(), FollowerContact.IFollowerView {

    companion object {
        const val KEY_ROLE_TYPE = "role_type"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val KEY_ROLE_NAME = "role_name"

        @JvmStatic
        fun start(context: FragmentActivity, roleName : String, roleType : Int, customerId : Int) {
            // Anko's intentFor stores the three pairs as extras under the same keys that
            // initParams reads.
            context.startActivity(context.intentFor<FollowerActivity>(KEY_ROLE_TYPE to roleType, KEY_CUSTOMER_ID to customerId, KEY_ROLE_NAME to roleName))
        }
    }
    @InjectPresenter
    var presenter: FollowPresenter?= null
    internal var mFollowerAdapter : FollowerAdapter?= null
    private var mCurrentCheckedItem : CustomerFollowerEntity?= null
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }
    internal var mRoleType = 0
    internal var mCustomerId = 0
    internal var mRoleName = ""

    override fun initParams() {
        // A missing extra falls back to 0, so a launch without start would submit role type and
        // customer id 0.
        mRoleType = intent.getIntExtra(KEY_ROLE_TYPE, 0)
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)
        // getStringExtra gives null when the key is absent, and toString on null yields the text
        // "null" as the role name.
        mRoleName = intent.getStringExtra(KEY_ROLE_NAME).toString()
    }

    override fun initViews() {
        initStatusBar()
        initListener()
        initFollowerList()
    }

    private fun initListener() {
        bindView{
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
            tvNext.text = "请选择$mRoleName"
            tvNext.textColor = Color.parseColor("#3C6EF0")
            tvTitle.text = "${mRoleName}分配"
            // The count is checked again at submit time. An empty selection shows a prompt, more
            // than four shows the limit message, and otherwise the ids go to the presenter.
            tvNext.setOnClickListener {
                val followers = selectFollowers
                if (followers.size == 0) {
                    ToastUtils.show("请选择$mRoleName")
                    return@setOnClickListener
                }
                if (followers.size > 4) {
                    ToastUtils.show("最多只能选择4位 $mRoleName")
                    return@setOnClickListener
                }
                presenter?.submitFollowers(mRoleType, mCustomerId, selectFollowers)
            }
        }
    }

    private fun initFollowerList() {
        bindView{
            rvCustomerFollower.layoutManager = LinearLayoutManager(this@FollowerActivity)
            // The click callback toggles one item. Unchecking always passes, but a new check is
            // refused once four are chosen; with ids 3, 5, 7 and 9 checked, tapping a fifth only
            // shows the toast.
            mFollowerAdapter = FollowerAdapter{ position, entity ->
                if (entity?.isChecked == false && selectFollowers.size >= 4) {
                    ToastUtils.show("最多只能选择4位 $mRoleName")
                    return@FollowerAdapter
                }
                // The flag is flipped in place on the entity held by the adapter. Because the list
                // object itself does not change, every row is rebound so the check marks update.
                entity?.isChecked = !entity?.isChecked!!
                mFollowerAdapter?.notifyDataSetChanged()

                // The button style follows the count after the toggle. At least one selection
                // gives a blue fill with white confirm text, and none restores the bordered
                // prompt.
                if (selectFollowers.size > 0) {
                    tvNext.backgroundColor = Color.parseColor("#3C6EF0")
                    tvNext.text = "确定"
                    tvNext.textColor = Color.parseColor("#FFFFFF")
                }else {
                    tvNext.backgroundResource = R.drawable.tv_border
                    tvNext.text = "请选择$mRoleName"
                    tvNext.textColor = Color.parseColor("#3C6EF0")
                }
            }
            rvCustomerFollower.adapter = mFollowerAdapter
        }
    }
    /**
     * The value is computed on every read, not cached. It walks the adapter's current list and
     * collects checked ids in list order, giving an empty list before data arrives or while the
     * adapter is null.
     */
    val selectFollowers : ArrayList<Int>
        get() {
            val followers = ArrayList<Int>()
            mFollowerAdapter?.currentList?.forEach { item ->
                if (item.isChecked) {
                    followers.add(item.id)
                }
            }
            return followers
        }

    override fun initData() {
        presenter?.getCustomerFollowList()
    }

    override fun showCustomerFollowListSuccess(result: ArrayList<CustomerFollowerEntity>) {
        // The fetched entities become the adapter's list, so their isChecked flags hold the
        // selection from here on.
        mFollowerAdapter?.submitList(result)
    }

    override fun showCustomerFollowListFailure() {

    }

    override fun submitFollowerSuccess() {
        ToastUtils.show("设置跟进人成功")
        // After success the screen closes and returns to its caller. On failure it stays open,
        // keeping the current selection for another attempt.
        finish()
    }

    override fun submitFollowerFailed() {
        ToastUtils.show("设置跟进人失败")
    }
}
