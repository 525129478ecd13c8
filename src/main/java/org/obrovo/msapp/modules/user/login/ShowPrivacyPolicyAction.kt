/*
 * No-argument span action that asks the login activity to show the privacy policy.
 */
package org.obrovo.msapp.modules.user.login

/**
 * Show privacy policy.
 */
internal class ShowPrivacyPolicyAction(private val initializer: LoginSetupViewInitializer) : () -> Unit {
    override fun invoke() {
        initializer.activity.showPrivacyPolicy()
    }
}
