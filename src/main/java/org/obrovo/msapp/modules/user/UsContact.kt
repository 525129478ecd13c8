/*
 * Declares the contract for the user profile screen: the presenter loads user info and hands it to
 * the view, while the model declares no methods of its own.
 */
package org.obrovo.msapp.modules.user

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.entity.UserEntity

interface UsContact {

    interface IUsModel : IBaseModel {

    }

    interface IUsView : IBaseView {
        fun showUserInfo(userInfo: UserEntity.UserInfo)
    }

    interface IUsPresenter : IBasePresenter {
        fun loadUserInfo()
    }
}
