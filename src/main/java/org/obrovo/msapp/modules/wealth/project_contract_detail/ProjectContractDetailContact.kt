/*
 * Declares the view, presenter and model roles for the contract detail screen, and each one only
 * extends its base MVP interface without adding any members.
 */
package org.obrovo.msapp.modules.wealth.project_contract_detail

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView

interface ProjectContractDetailContact {

    interface IProjectContractDetailView: IBaseView {

    }

    interface IProjectContractDetailPresenter: IBasePresenter {

    }

    interface IProjectContractDetailModel: IBaseModel {

    }
}
