/*
 * Presenter joining the wealth view and WealthModel; it declares no behaviour of its own.
 */
package org.obrovo.msapp.modules.wealth

import org.obrovo.commons.mvp.BasePresenter

class WealthPresenter : BasePresenter<WealthContact.IWealthView, WealthModel>(), WealthContact.IWealthPresenter {

}
