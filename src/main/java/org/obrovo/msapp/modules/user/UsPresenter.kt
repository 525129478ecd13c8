/*
 * Reads the cached user JSON stored under user_info in user_file, parses it with fastjson into a
 * UserInfo and passes it to the view; when nothing is stored, the view is never called and keeps
 * its defaults.
 */
package org.obrovo.msapp.modules.user

import com.alibaba.fastjson.JSON
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.supports.MMKVUtils

class UsPresenter : BasePresenter<UsContact.IUsView, UsModel>(),
    UsContact.IUsPresenter {
    override fun loadUserInfo() {
        val userInfo = MMKVUtils.getString("user_file", "user_info")
        if (userInfo != null) {
            val jsonObject = JSON.parseObject(userInfo, UserEntity.UserInfo::class.java)
            view.showUserInfo(jsonObject)
        }
    }
}
