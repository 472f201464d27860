/*
 * Runs a database migration through the SM4DatabaseMigratorHelper singleton and shows its progress
 * and outcome. initView binds the buttons and calls startMigration, which initialises the helper,
 * registers the observer and shows the migrating screen. The observer's callbacks store progress
 * and route state ordinals through handleMigrationState to one of four show*State methods, which
 * set the icon and texts and toggle the progress and button areas. The companion's isStarted flag
 * blocks further launches until finish releases the helper and clears it.
 */
package com.tencent.wework.setting.controller

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.progress.WProgressBar
import com.tencent.weworklocal.foundation.logic.SM4DatabaseMigratorHelper
import com.tencent.weworklocal.foundation.observer.SM4DatabaseMigratorObserver

import unnamed.DrawableResIds
import unnamed.IdResIds
import unnamed.LayoutResIds
import unnamed.Logger
import unnamed.StringResIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.AppBrandConfig

class SM4MigrationActivity : SuperActivity() {

    /**
     * Truncated copy of the helper's progress, written by the observer and read by updateProgress;
     * startMigration never resets it.
     */
    private var mCurProgress: Int = 0
    /**
     * Last state ordinal passed to handleMigrationState, starting at Init.
     */
    private var mState: Int = SM4DatabaseMigratorHelper.State.Init.ordinal

    /**
     * Kept in a field so the same instance can be removed and re-added on each start.
     */
    private val mMigratorObserver = object : SM4DatabaseMigratorObserver() {
        override fun OnMigrationProgress(progress: Double) {
            Logger.d(TAG, "onMigrateProgress", progress)
            // toInt truncates toward zero, so 99.7 is shown as 99.
            mCurProgress = progress.toInt()
            updateProgress()
        }

        override fun OnMigrationStateChanged(state: Int) {
            Logger.i(TAG, "OnMigrationStateChanged", state)
            handleMigrationState(state)
        }

    }

    /**
     * The content view is set here directly, and null is returned instead of an inflated view.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(LayoutResIds.activity_sm4_migration)
        return null
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
    }

    /**
     * super.finish runs first, then the helper is released and isStarted is cleared so that launch
     * can open this screen again.
     */
    override fun finish() {
        Logger.i(TAG, "finish")
        super.finish()
        SM4DatabaseMigratorHelper.getInstance().releaseInstance()
        isStarted = false
    }

    override fun isLoginActivity(): Boolean {
        return true
    }

    /**
     * Must run after the layout is set, because each findViewById result is forced with !! and a
     * missing view throws.
     */
    private fun bindClickListeners() {
        // 重启应用
        findViewById<AppCompatButton>(IdResIds.restart_button)!!.setOnClickListener {
            Logger.i(TAG, "click 重启应用")
            AppBrandConfig.getInstance().killMyself()
        }

        // 重新升级
        findViewById<AppCompatButton>(IdResIds.retry_button)!!.setOnClickListener {
            Logger.i(TAG, "click 重新升级")
            startMigration()
        }

        // 跳过
        findViewById<ConfigurableTextView>(IdResIds.skip_button)!!.setOnClickListener {
            Logger.i(TAG, "click 跳过")
            // The skip mark is set on the helper before finish, because finish then releases the
            // helper instance.
            SM4DatabaseMigratorHelper.getInstance().setSkipSm4Migrate()
            finish()
        }
    }

    override fun initView() {
        Logger.d(TAG, "initView")
        super.initView()

        // Listeners are bound before the first start, so retry and skip work as soon as a failed
        // screen appears.
        bindClickListeners()
        startMigration()
    }

    /**
     * Only logs and does not call super, so a back press does not leave this screen.
     */
    override fun onBackClick() {
        Logger.d(TAG, "onBackClick ignored")
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    /**
     * Hides progress and restart, and shows retry and skip; the icon follows night mode.
     */
    private fun showFailedState() {
        findViewById<ImageView>(IdResIds.state_icon)!!.setImageResource(if (WwUtil.isNightMode()) { DrawableResIds.failed_icon_dark } else { DrawableResIds.failed_icon })
        findViewById<ConfigurableTextView>(IdResIds.title_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_failed_title)
        findViewById<ConfigurableTextView>(IdResIds.desc_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_failed_desc)
        findViewById<LinearLayout>(IdResIds.progress_layout)!!.visibility = View.GONE
        findViewById<LinearLayout>(IdResIds.button_layout)!!.visibility = View.VISIBLE
        findViewById<AppCompatButton>(IdResIds.restart_button)!!.visibility = View.GONE
        findViewById<AppCompatButton>(IdResIds.retry_button)!!.visibility = View.VISIBLE
        findViewById<ConfigurableTextView>(IdResIds.skip_button)!!.visibility = View.VISIBLE
    }

    /**
     * Matches showFailedState except for the description, which names the lack of space.
     */
    private fun showNoSpaceState() {
        findViewById<ImageView>(IdResIds.state_icon)!!.setImageResource(if (WwUtil.isNightMode()) { DrawableResIds.failed_icon_dark } else { DrawableResIds.failed_icon })
        findViewById<ConfigurableTextView>(IdResIds.title_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_failed_title)
        findViewById<ConfigurableTextView>(IdResIds.desc_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_no_space_desc)
        findViewById<LinearLayout>(IdResIds.progress_layout)!!.visibility = View.GONE
        findViewById<LinearLayout>(IdResIds.button_layout)!!.visibility = View.VISIBLE
        findViewById<AppCompatButton>(IdResIds.restart_button)!!.visibility = View.GONE
        findViewById<AppCompatButton>(IdResIds.retry_button)!!.visibility = View.VISIBLE
        findViewById<ConfigurableTextView>(IdResIds.skip_button)!!.visibility = View.VISIBLE
    }

    /**
     * The reverse of the failure screens: restart is shown, while retry and skip are hidden.
     */
    private fun showCompletedState() {
        findViewById<ImageView>(IdResIds.state_icon)!!.setImageResource(if (WwUtil.isNightMode()) { DrawableResIds.completed_icon_dark } else { DrawableResIds.completed_icon })
        findViewById<ConfigurableTextView>(IdResIds.title_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_completed_title)
        findViewById<ConfigurableTextView>(IdResIds.desc_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_completed_desc)
        findViewById<LinearLayout>(IdResIds.progress_layout)!!.visibility = View.GONE
        findViewById<LinearLayout>(IdResIds.button_layout)!!.visibility = View.VISIBLE
        findViewById<AppCompatButton>(IdResIds.restart_button)!!.visibility = View.VISIBLE
        findViewById<AppCompatButton>(IdResIds.retry_button)!!.visibility = View.GONE
        findViewById<ConfigurableTextView>(IdResIds.skip_button)!!.visibility = View.GONE
    }

    /**
     * Calls updateProgress at the end, so after a retry the bar shows the old value until the next
     * callback; a failure at 37 reappears as 37.
     */
    private fun showMigratingState() {
        findViewById<ImageView>(IdResIds.state_icon)!!.setImageResource(if (WwUtil.isNightMode()) { DrawableResIds.migrating_icon_dark } else { DrawableResIds.migrating_icon })
        findViewById<ConfigurableTextView>(IdResIds.title_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_migrating_title)
        findViewById<ConfigurableTextView>(IdResIds.desc_text)!!.text = WwUtil.getString(StringResIds.sm4_migration_migrating_desc)
        findViewById<LinearLayout>(IdResIds.progress_layout)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(IdResIds.button_layout)!!.visibility = View.GONE
        findViewById<AppCompatButton>(IdResIds.restart_button)!!.visibility = View.GONE
        findViewById<AppCompatButton>(IdResIds.retry_button)!!.visibility = View.GONE
        findViewById<ConfigurableTextView>(IdResIds.skip_button)!!.visibility = View.GONE
        updateProgress()
    }

    /**
     * If initInstance returns false, the failed screen is shown and the observer is not
     * registered.
     */
    private fun startMigration() {
        Logger.i(TAG, "startMigration start")
        val initRet = SM4DatabaseMigratorHelper.getInstance().initInstance()
        if (!initRet) {
            Logger.e(TAG, "startMigration initInstance failed")
            showFailedState()
            return
        }

        // Removing before adding keeps the observer registered at most once across retries.
        SM4DatabaseMigratorHelper.getInstance().removeObserver(mMigratorObserver)
        SM4DatabaseMigratorHelper.getInstance().addObserver(mMigratorObserver)
        val startRet = SM4DatabaseMigratorHelper.getInstance().startInstanceMigration()
        Logger.i(TAG, "startMigration startInstanceMigration", startRet)
        // The migrating screen is shown whatever startRet is; startRet is only logged.
        showMigratingState()
    }

    private fun updateProgress() {
        findViewById<WProgressBar>(IdResIds.progress_bar)!!.progress = mCurProgress
        // The same truncated integer feeds both the bar and the formatted text.
        findViewById<ConfigurableTextView>(IdResIds.progress_text)!!.text = WwUtil.formatRes(StringResIds.sm4_migration_progress_format, mCurProgress)
    }

    /**
     * Compares raw ordinals with the helper's State enum, so these checks depend on the enum's
     * order. An ordinal that matches none of the checks is still stored in mState but leaves the
     * screen unchanged.
     */
    private fun handleMigrationState(state: Int) {
        mState = state
        // Init, Preparing and Migrating all use the same in-progress screen.
        if (state == SM4DatabaseMigratorHelper.State.Init.ordinal || state == SM4DatabaseMigratorHelper.State.Preparing.ordinal || state == SM4DatabaseMigratorHelper.State.Migrating.ordinal) {
            showMigratingState()
            return
        }

        if (state == SM4DatabaseMigratorHelper.State.Completed.ordinal) {
            showCompletedState()
            return
        }

        if (state == SM4DatabaseMigratorHelper.State.Failed.ordinal) {
            showFailedState()
            return
        }

        if (state == SM4DatabaseMigratorHelper.State.NoSpace.ordinal) {
            showNoSpaceState()
            return
        }
    }

    companion object {
        const val TAG = "SM4MigrationActivity"

        /**
         * Process-wide flag in the companion that is shared by all callers of launch. Only finish
         * clears it.
         */
        private var isStarted = false
        @JvmStatic
        fun start(context: Context?) {
            launch(context)
        }

        @JvmStatic
        fun launch(context: Context?) {
            // A second call made before finish is dropped.
            if (isStarted) {
                Logger.w(TAG, "start but is already started, ignore this start request")
                return
            }

            Logger.i(TAG, "real start activity")
            val intent = Intent(context, SM4MigrationActivity::class.java).apply {
                putExtra("popupAnimation", true)
            }

            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as the Application.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            WwUtil.startActivitySafelyNewTask(context, intent)
            // Set after the start call without checking its outcome.
            isStarted = true
        }
    }
}
