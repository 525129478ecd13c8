/*
 * Declares the MVP contract for creating a finance project. The presenter takes the three form
 * values, asks the model for an Observable of the server response, and reports the outcome to the
 * view as either a result entity or a bare failure.
 */
package org.obrovo.msapp.modules.wealth.create

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CreateFinanceProjectEntity

interface CreateFinanceContact {

    /**
     * @describe IBaseView层 提供展示View界面的抽象方法
     *
     */
    interface ICreateFinanceView: IBaseView {
        fun showCreateFinanceProjectResult(result: CreateFinanceProjectEntity)
        /**
         * Takes no arguments, so the view is not given any error code or message.
         */
        fun showCreateFinanceProjectFailure()
    }

    /**
     * @describe IBaseModel层 数据处理接口，供Presenter层调用。
     *
     */
    interface ICreateFinanceModel: IBaseModel {
        fun createFinanceProject(project_name: String?, owner_name: String?, owner_phone: String?)
                : Observable<BaseResponse<CreateFinanceProjectEntity>>
    }

    /**
     * @describe IBasePresenter层 连接IBaseModel与IBaseView。
     *
     */
    interface ICreateFinancePresenter: IBasePresenter {
        /**
         * 请求创建理财记录簿
         */
        fun createFinanceProject(project_name: String?, owner_name: String?, owner_phone: String?)
    }
}
