/*
 * Groups the model, view and presenter contracts for the wealth module; none adds members to its
 * base interface.
 */
package org.obrovo.msapp.modules.wealth

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView

interface WealthContact {
    interface IWealthModel: IBaseModel {
    }

    interface IWealthView: IBaseView {
    }

    interface IWealthPresenter: IBasePresenter {
    }
}
