/*
 * Shows the user profile page. initViews wires the contacts, settings and about rows to their
 * screens and shows the app version, then initData asks the presenter to load the user, which
 * calls back into showUserInfo to fill the avatar, name, phone, role and company fields.
 */
package org.obrovo.msapp.modules.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FragmentUsBinding
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.modules.contacts.contact_list.ContactListActivity
import org.obrovo.msapp.modules.setting.SettingActivity
import org.obrovo.msapp.supports.UIUtils
import org.jetbrains.anko.support.v4.withArguments

class UsFragment : BaseFragment<FragmentUsBinding>(), UsContact.IUsView {

    /**
     * Nullable, so the safe call in initData skips loading entirely when no presenter has been
     * assigned.
     */
    @InjectPresenter
    var mPresenter: UsPresenter? = null

    companion object {
        @JvmStatic
        fun createFragment(): UsFragment = UsFragment().withArguments()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            itemContract.setOnClickListener {
                ContactListActivity.start(requireActivity())
            }
            itemSysSetting.setOnClickListener {
                SettingActivity.start(requireActivity())
            }
            itemAbout.setOnClickListener {
                AboutMsActivity.start(requireActivity())
            }
            // Prefixes the version name with V, so a version name of 1.2.0 displays as V1.2.0.
            tvVersionName.text = "V" + UIUtils.getVersionName(requireContext())
        }
    }

    override fun initData() {
        mPresenter?.loadUserInfo()
    }

    override fun onFirstVisibleUser() {
    }

    override fun onVisibleUser() {
    }

    override fun showUserInfo(userInfo: UserEntity.UserInfo) {
        bindView {
            // The default avatar shows while the image loads and also replaces it when loading
            // fails.
            Glide
                .with(requireActivity())
                .load(userInfo.user_avatar)
                .placeholder(R.mipmap.icon_user_avatar)
                .error(R.mipmap.icon_user_avatar)
                .into(ivHeadPortrait)
            tvUserName.text = userInfo.user_name
            tvMobile.text = getString(R.string.us_phone_code, userInfo.user_phone)
            tvUserLabel.text = userInfo.user_role
            // The role label is hidden when the role is null or empty, so no blank tag is drawn.
            if (TextUtils.isEmpty(userInfo.user_role)) {
                tvUserLabel.visibility = View.GONE
            } else {
                tvUserLabel.visibility = View.VISIBLE
            }
            tvCompanyName.text = "企业名称: ${userInfo.company_name}"
        }
    }
}
