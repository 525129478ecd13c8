/*
 * Drives the user's profile page: a header with avatar, name, phone, role label and company, plus
 * rows that open other screens, a contact dialog, the app-rating page and logout. initData asks
 * the presenter for user info and system info, and the presenter answers through showUserInfo,
 * isUserAdmin, onGetSystemInfoSuccess and the logout callbacks. The fields hotline, wechat and
 * web_url start empty and are filled only by onGetSystemInfoSuccess. Click handlers read these
 * fields at click time, not when they are bound, so they always use the latest values.
 */
package org.obrovo.msapp.modules.user.us

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FragmentUsBinding
import org.obrovo.msapp.http.entity.SystemInfoEntity
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.AboutMsActivity
import org.obrovo.msapp.modules.user.AppMarketUtil
import org.obrovo.msapp.modules.user.BackendSystemActivity
import org.obrovo.msapp.modules.user.pwd.SetLoginPwdActivity
import org.obrovo.msapp.modules.user.suggestion.SuggestionActivity
import org.obrovo.msapp.supports.UIUtils
import org.obrovo.msapp.widget.DeleteConfirmDialog
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.support.v4.withArguments

class UsFragment : BaseFragment<FragmentUsBinding>(), UsContact.IUsView {


    /**
     * Nullable, and every call goes through ?., so a missing presenter turns each request into a
     * no-op rather than a crash.
     */
    @InjectPresenter
    var mPresenter: UsPresenter? = null

    companion object {

        @JvmStatic
        fun createFragment(): UsFragment {
            // Called with no pairs, so the fragment carries an empty argument bundle.
            return UsFragment().withArguments()
        }

    }

    /**
     * Read by the contact dialog, both in its label and when dialing.
     */
    var hotline: String = ""
    var wechat: String = ""
    /**
     * Passed to BackendSystemActivity when the row is tapped, so a tap before system info arrives
     * sends the initial value.
     */
    var web_url: String = ""

    override fun initViews(savedInstanceState: Bundle?) {
        val paramsMap = HashMap<String, Any>()
        // Logs a "min_page" event with no parameters each time the views are initialised.
        MobclickAgent.onEventObject(requireContext(),"min_page", paramsMap)

        bindView {

            //设置登录密码
            itemSetPwd.setOnClickListener {
                SetLoginPwdActivity.start(requireContext())
            }

            //关于我们
            itemAbout.setOnClickListener {
                AboutMsActivity.start(requireActivity())
            }

            // 后台系统
            itemBackendSystem.setOnClickListener {
                BackendSystemActivity.start(requireContext(),web_url)
            }

            // 联系我们：拨打客服电话或复制客服微信
            itemContactUs.setOnClickListener {
                // The option labels are built from hotline and wechat when the row is clicked. The
                // callback's position is the index into that list, so 0 is the call option, 1 is
                // the copy option, and any other index does nothing.
                val dialog = RefuseConfirmDialog(
                    requireContext(),
                    "请选择要进行的操作",
                    arrayListOf("拨打客服电话：$hotline","添加客服微信：$wechat"),
                    { _, position ->
                        when (position) {
                            0 -> {
                                //拨打电话
                                onCall(hotline)
                            }
                            1 -> {
                                //复制微信
                                copyContentToClipboard(requireContext(),wechat)
                            }
                        }
                    })
                XPopup.Builder(requireContext()).asCustom(dialog).show()
            }

            //去评分
            itemEvaluation.setOnClickListener {
                AppMarketUtil.launchAppDetail(requireContext());
            }

            //意见建议
            itemSuggestion.setOnClickListener {
                SuggestionActivity.start(requireContext())
            }

            //退出登录
            btnLogout.setOnClickListener {
                // Logout runs only from the dialog's confirm callback, never straight from the
                // button.
                val dialog = DeleteConfirmDialog(requireContext(), "退出确认", "确认退出当前妙算账号") {
                    mPresenter?.postLogout()
                }
                XPopup.Builder(requireContext()).asCustom(dialog).show()
            }

            //版本号
            tvVersionName.text = "V${UIUtils.getVersionName(requireContext())}"
        }
    }

    override fun onFirstVisibleUser() {
    }

    override fun onVisibleUser() {
    }

    /**
     * Both requests go out one after the other, and their callbacks may arrive in either order.
     */
    override fun initData() {
        mPresenter?.loadUserInfo()
        mPresenter?.getSystemInfo()
    }

    override fun showUserInfo(userInfo: UserEntity.UserInfo) {
        bindView {

            // Glide is tied to the activity's lifecycle and shows the default avatar both while
            // loading and if the load fails.
            Glide.with(requireActivity())
                .load(userInfo.user_avatar)
                .placeholder(R.mipmap.icon_user_avatar)
                .error(R.mipmap.icon_user_avatar)
                .into(ivHeadPortrait)

            //用户昵称
            tvUserName.text = userInfo.user_name

            //手机号
            tvMobile.text = getString(R.string.us_phone_code, userInfo.user_phone)

            //用户角色标签
            tvUserLabel.text = userInfo.user_role

            // TextUtils.isEmpty treats null and "" alike, so a missing role hides the label
            // instead of leaving an empty badge.
            if (TextUtils.isEmpty(userInfo.user_role)) {
                tvUserLabel.visibility = View.GONE
            } else {
                tvUserLabel.visibility = View.VISIBLE
            }

            //公司名称
            tvCompanyName.text = userInfo.company_name
        }
    }

    override fun isUserAdmin(is_admin: Boolean) {
        bindView {
            // Each branch sets the badge, the background and the text colour together, so a later
            // call with the other value fully switches the look.
            if (is_admin) {
                ivAdminAvatar.visibility = View.VISIBLE
                llUserRole.setBackgroundResource(R.mipmap.admin_bg)
                tvUserLabel.setTextColor(Color.parseColor("#FFDCA54F"))
            } else {
                ivAdminAvatar.visibility = View.GONE
                llUserRole.setBackgroundResource(R.mipmap.normal_bg)
                tvUserLabel.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * All three contact fields are replaced together from one response.
     */
    override fun onGetSystemInfoSuccess(info: SystemInfoEntity) {
        hotline = info.hotline
        wechat = info.wechat
        web_url = info.web_url
    }

    override fun showLogoutSuccess() {
        // The progress dialog is dismissed on both outcomes, so it cannot stay on screen after the
        // request ends.
        MProgressDialog.dismissProgress()
        MainActivity.start(requireContext(), 1)
        ToastUtils.show("退出登录成功")

    }

    override fun showLogoutFailure() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("退出登录失败")
    }

    /**
     * Asks for CALL_PHONE at runtime first, and only the granted path dials. A denial just shows a
     * toast.
     */
    internal fun onCall(mobile: String) {
        // 申请权限
        XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {

                // Only CALL_PHONE is requested, so onGranted means that single permission was
                // granted.
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    callDirectly(mobile)
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    ToastUtils.show("权限被拒绝")
                }
            })
    }


    /**
     * 拨打电话
     */
    private fun callDirectly(mobile: String) {
        val intent = Intent()
        // ACTION_CALL places the call directly instead of opening the dialer. It needs the
        // CALL_PHONE permission that onCall asks for.
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$mobile")
        startActivity(intent)
    }


    /**
     * 复制内容到剪贴板
     */
    internal fun copyContentToClipboard(context: Context, content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever is on the clipboard with the plain-text content.
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("微信号已复制，请至微信内添加客服")
    }
}
