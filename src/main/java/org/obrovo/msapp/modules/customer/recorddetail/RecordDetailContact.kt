/*
 * Declares empty MVP view, presenter and model contracts for the record detail screen, adding
 * nothing beyond the base interfaces.
 */
package org.obrovo.msapp.modules.customer.recorddetail

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView

interface RecordDetailContact {

    interface IRecordDetailView : IBaseView {

    }

    interface IRecordDetailPresenter : IBasePresenter {

    }


    interface IRecordDetailModel : IBaseModel {

    }
}
