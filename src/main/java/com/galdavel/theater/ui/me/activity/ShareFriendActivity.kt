/*
 * Hosts the share-friends screen. It sets up the toolbar, places a ShareFriendFragment into the
 * container and opens the invite-rules web page through JumpUtil on tap. Activity results are also
 * handed to the share SDK so that share flows started here can finish. On destroy it deletes the
 * "yb_friend_share" entry under the app's external files directory.
 */
package com.galdavel.theater.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityShareFriendBinding
import com.galdavel.theater.ui.me.fragment.ShareFriendFragment
import com.galdavel.theater.util.JumpUtil
import com.umeng.socialize.UMShareAPI
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.FileUtil
import app.media.setDebouncedClickListener
import java.io.File

@Route(path = "/app/share_friends")
class ShareFriendActivity : BaseActivity() {

    private lateinit var binding: ActivityShareFriendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)

        // replace runs on every onCreate, so after recreation the restored fragment is swapped for
        // a fresh one with the same arguments.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ShareFriendFragment.newInstance("1", "0"))
            .commit()

        binding.tvInviteRule.setDebouncedClickListener(this::onInviteRuleClick)
    }

    override fun getScreenName(): String {
        return "分享好友"
    }

    override fun applyStatusBarDelayed() {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onInviteRuleClick(view: View) {
        // A fixed web target with type "web" is passed through the login-checked jump.
        val redirectData = RedirectData("https://h5.example/#/InvitationRules", "web")
        JumpUtil.jumpWithLoginCheck(this, redirectData)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the share SDK's handler in addition to the normal dispatch done by super.
        val instance = UMShareAPI.get(this)
        instance.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from locating or deleting the file is ignored, so onDestroy always
        // completes.
        try {
            val file = File(getExternalFilesDir(null), "yb_friend_share")
            FileUtil.delete(file)
        } catch (e: Exception) {
        }
    }
}
