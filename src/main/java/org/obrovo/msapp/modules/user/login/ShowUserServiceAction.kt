/*
 * No-argument span action that asks the login activity to show its user service page.
 */
package org.obrovo.msapp.modules.user.login

/**
 * Show user service page.
 */
internal class ShowUserServiceAction(private val initializer: LoginSetupViewInitializer) : () -> Unit {
    override fun invoke() {
        initializer.activity.showUserService()
    }
}
