/*
 * Hosts the six top-level tabs in a ViewPager with a bottom bar. It fires the start-up requests
 * through MainPresenter and shows their results as a to-do badge and an update dialog. A flag in
 * the launching intent sends the user to login instead.
 */
package org.obrovo.msapp.modules

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityMainBinding
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.UpdateVersionEntity
import org.obrovo.msapp.modules.console.ConsoleFragment
import org.obrovo.msapp.modules.customer.cuslist.CustomerListFragment
import org.obrovo.msapp.modules.examine.ExamineFragment
import org.obrovo.msapp.modules.todo.TodoFragment
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.modules.user.us.UsFragment
import org.obrovo.msapp.modules.wealth.project.ProjectWealthFragment

/**
 * The main screen: the top-level tabs over a pager, and the start-up calls of MainPresenter.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), MainContact.IMainView {

    companion object {
        private const val KEY_FLAG = "flag"

        /**
         * Flag 1 (after logout or an expired session) closes the main screen for the login screen.
         */
        const val FLAG_TO_LOGIN = 1

        /**
         * JvmOverloads lets Java call start(context) with flag 0, which opens the screen normally.
         * NEW_TASK allows a start from a non-activity context, and CLEAR_TOP removes the screens
         * above an existing main screen.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, flag: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(KEY_FLAG, flag)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * The tabs in order: a title and the fragment it shows.
     */
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "客户" to { CustomerListFragment.createFragment() },
        "待办" to { TodoFragment.createFragment() },
        "审批" to { ExamineFragment.createFragment() },
        "项目" to { ProjectWealthFragment.createFragment() },
        "工作台" to { ConsoleFragment.createFragment() },
        "我的" to { UsFragment.createFragment() },
    )

    /**
     * This must match the to-do title in tabs exactly. Otherwise getTodosSuccess finds no index
     * and no badge is shown.
     */
    private val todoTabTitle = "待办"

    @InjectPresenter
    var presenter: MainPresenter? = null

    /**
     * The flag is checked here and in onNewIntent, so it works whether the intent creates this
     * screen or reaches one already running.
     */
    override fun initParams() {
        if (intent.getIntExtra(KEY_FLAG, 0) == FLAG_TO_LOGIN) {
            toLogin()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getIntExtra(KEY_FLAG, 0) == FLAG_TO_LOGIN) {
            toLogin()
        }
    }

    /**
     * Finishing after starting login keeps back from returning to the main screen.
     */
    private fun toLogin() {
        LoginActivity.start(this)
        finish()
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        bindView {
            // With the limit equal to the tab count, 6, the pager creates all six pages and never
            // destroys them. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible
            // page.
            viewPager.offscreenPageLimit = tabs.size
            viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = tabs.size

                // Tabs hold factories, so getItem builds a fresh fragment. The adapter calls it
                // only when the fragment manager has none for that position.
                override fun getItem(position: Int): Fragment = tabs[position].second()
            }
            // Bar items are added in tab order, so bar index i matches pager page i.
            tabs.forEach { bottomBarLayout.addItem(it.first) }
            bottomBarLayout.setViewPager(viewPager)
        }
    }

    override fun initData() {
        // If finish() has already run, as after toLogin, the start-up requests are skipped.
        if (isFinishing) return
        presenter?.getUserInfo()
        presenter?.getPermissionList()
        presenter?.getVersionUpdate()
        presenter?.getReceivedTodos()
        presenter?.updateUserRegistrationId(JPushInterface.getRegistrationID(this))
    }

    override fun getTodosSuccess(todos: TodoItemListEntity) {
        // Finds the to-do tab by title, index 1 with the tabs above. The badge shows the number of
        // received items, or 0 when item_list is null.
        val index = tabs.indexOfFirst { it.first == todoTabTitle }
        if (index >= 0) {
            requireViewBinding().bottomBarLayout.setUnread(index, todos.item_list?.size ?: 0)
        }
    }

    override fun showVersionUpdate(versionEntity: UpdateVersionEntity) {
        // A missing version_name leaves only the title prefix. The positive button opens
        // download_url with ACTION_VIEW, and the negative one just dismisses.
        AlertDialog.Builder(this)
            .setTitle("发现新版本 ${versionEntity.version_name ?: ""}")
            .setMessage(versionEntity.description)
            .setPositiveButton("立即更新") { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionEntity.download_url)))
            }
            .setNegativeButton("以后再说", null)
            .show()
    }
}
