/*
 * Builds the login-related requests. Each method obtains RequestService from iRepositoryManager
 * and makes one call. It runs the call on the io scheduler and delivers results on the Android
 * main thread, so subscribers can update views directly.
 */
package org.obrovo.msapp.modules.user.login

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.supports.MMKVUtils
import java.util.ArrayList

class LoginModel : BaseModel(), LoginContact.ILoginModel {

    override fun fetchVerifyCode(phone_number: String): Observable<BaseResponse<String>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .fetchVerifyCode(phone_number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * SMS login passes the code as the second argument of fetchLoginBtn, and the remaining
     * parameters keep their defaults.
     */
    override fun submitLogin(phone_number: String, sms_code: String): Observable<BaseResponse<UserEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .fetchLoginBtn(phone_number, sms_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getPermissionList(): Observable<BaseResponse<ArrayList<UserPermissionEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getPermissionList(MMKVUtils.getString("user_file", "user_id")?.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun doPasswordLogin(phone_number: String, passWord: String): Observable<BaseResponse<UserEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .fetchLoginBtn(phone_number, "", login_type = 1, password = passWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
