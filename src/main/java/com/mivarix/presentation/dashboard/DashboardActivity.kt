/*
 * Hosts the dashboard, choosing which DashboardFragment to create from the launch extras and
 * rerouting the existing fragment when a new intent arrives. Dependencies are injected at the
 * start of onCreate, before the base class creation runs. Key presses go first to a shortcut
 * processor. Permission results and new-intent routing reach the fragment through its class-name
 * tag.
 */
package com.mivarix.presentation.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.mivarix.Application
import com.mivarix.FeatureSwitches
import com.mivarix.R
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.trackPushNotificationOpenedEventIfOccurred
import com.mivarix.instrumentation.todaynotification.TodayNotificationDisplay
import com.mivarix.presentation.CoordinatedActivity
import com.mivarix.presentation.chat.ChatsListFragment
import com.mivarix.presentation.di.ActivityModule
import com.mivarix.presentation.di.DaggerActivityComponent
import com.mivarix.presentation.utils.ShortcutProcessor
import javax.inject.Inject
import javax.inject.Named

class DashboardActivity : CoordinatedActivity() {

    @Inject internal lateinit var trackingManager : TrackingManager

    val activity: Activity
        get() = this

    @Inject
    internal lateinit var deviceAccountLocalRepository: DeviceAccountLocalRepository

    @Inject
    internal lateinit var featureSwitches: FeatureSwitches

    @Inject
    @field:Named("forDashboard")
    internal lateinit var shortcutProcessor: ShortcutProcessor

    @Inject
    internal lateinit var todayNotificationTasks: TodayNotificationDisplay

    /**
     * Checks run in a fixed order: a task push notification with a target id beats a chat id, and
     * both beat a plain section. For example, section 2 with chat local id 5 opens section 2 on
     * chat 5, and a missing section defaults to 0.
     */
    override fun getFragment(): Fragment {
        val extras = intent.extras
        if (extras == null) {
            return DashboardFragment.newInstanceToOpenSection(0)
        }
        val section = extras.getInt(ARG_SECTION_TO_OPEN, 0)
        // The type must equal "task" exactly, including case, so "Task" falls through to the chat
        // or section branches. A missing type string makes equals return false instead of
        // throwing.
        if (extras.containsKey("PUSH_NOTIFICATION_TYPE") && extras.getString("PUSH_NOTIFICATION_TYPE").equals("task", ignoreCase = false) && extras.containsKey("PUSH_NOTIFICATION_TARGET_ID")) {
            return DashboardFragment.newInstanceFromNotification(extras.getLong("PUSH_NOTIFICATION_TARGET_ID"))
        }
        if (extras.containsKey(ChatsListFragment.EXTRA_CHAT_LOCAL_ID)) {
            return DashboardFragment.newInstanceToOpenSection(section, extras.getLong(ChatsListFragment.EXTRA_CHAT_LOCAL_ID))
        }
        return DashboardFragment.newInstanceToOpenSection(section)
    }

    /**
     * Only the login state decides whether the screen may open; the extras are ignored.
     */
    override fun onCheckPrecondition(extras: Bundle?): Boolean {
        return deviceAccountLocalRepository.isUserLogged()
    }

    override fun onRequestToolbarLayout(): Int {
        // The toolbar with mute is used only when tablet mode and landscape hold together.
        return if (isTabletMode && isLandscapeMode) {
            R.layout.include_toolbar_with_progressbar_and_mute
        } else {
            R.layout.include_toolbar_with_progressbar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and feature switch setup come before super.onCreate so that injected fields
        // are already set while the base class creates the screen.
        DaggerActivityComponent.builder().applicationComponent(Application.getInstance().applicationComponent).activityModule(ActivityModule(this)).build().inject(this)
        featureSwitches.initialize()
        super.onCreate(savedInstanceState)
        configureToolbar()
        todayNotificationTasks.closeNotification()
    }

    private fun configureToolbar() {
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A consumed shortcut returns true at once and skips the default key handling.
        val processIsConsumed = shortcutProcessor.process(keyCode, event, this)
        if (processIsConsumed)
            return processIsConsumed
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Tracking runs before the fragment lookup, so it still happens when no dashboard fragment
        // exists.
        intent.trackPushNotificationOpenedEventIfOccurred(trackingManager)

        val fragment = supportFragmentManager.findFragmentByTag(DashboardFragment::class.java.name) ?: return
        val dashboardFragment = fragment as DashboardFragment

        val extras = intent.extras
        if (extras != null) {
            // Task routing runs before the section switch, so an intent carrying both first
            // navigates to the task and then changes section.
            handleNotificationRouting(dashboardFragment, extras)
            handleSectionToOpenRouting(dashboardFragment, extras)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The as? cast yields null for a missing or differently typed fragment, and the method
        // then returns without forwarding.
        val dashboardFragment = supportFragmentManager.findFragmentByTag(DashboardFragment::class.java.name) as? DashboardFragment ?: return
        dashboardFragment.handleRequestPermissionsResult(requestCode, grantResults)
    }

    private fun handleSectionToOpenRouting(dashboardFragment: DashboardFragment, extras: Bundle) {
        // Unlike getFragment, which falls back to section 0, a missing key here leaves the current
        // section unchanged.
        if (!extras.containsKey(ARG_SECTION_TO_OPEN))
            return

        dashboardFragment.changeToSection(extras.getInt(ARG_SECTION_TO_OPEN))
    }

    private fun handleNotificationRouting(dashboardFragment: DashboardFragment, extras: Bundle) {
        if (extras.containsKey("PUSH_NOTIFICATION_TYPE") && extras.getString("PUSH_NOTIFICATION_TYPE").equals("task", ignoreCase = false) && extras.containsKey("PUSH_NOTIFICATION_TARGET_ID"))
            dashboardFragment.navigateToSpecificTaskIfNecessary(extras.getLong("PUSH_NOTIFICATION_TARGET_ID"))
    }

    companion object {
        /**
         * The same key is read both when the fragment is created and when a new intent arrives.
         */
        const val ARG_SECTION_TO_OPEN = "section"
    }
}
