/*
 * Adapts a list of saved accounts to a RecyclerView, with one row per account plus an optional
 * trailing add-account row that opens the login route. The mode set by the activity decides
 * whether delete buttons show and whether the add row exists. Tapping an account other than the
 * current one in normal mode fetches that account's user info with its token. Response code 1
 * completes the login, code 2 offers a re-login, and anything else shows a toast. Confirming a
 * delete calls UserInfoUtil.logout. A false result removes the row; a true result opens the login
 * screen.
 */
package com.galdavel.theater.ui.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.showToast
import app.media.createGson
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.galdavel.theater.databinding.ItemChangeUserNormalBinding
import com.galdavel.theater.databinding.ItemChangeUserSelectBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MeUserData
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Mode is a public var changed by the activity, and callers must notify the adapter after changing
 * it.
 */
class ChangeUserAdapter(
    var mode: Int = MODE_NORMAL,
    val changeUserActivity: BaseActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MODE_NORMAL = 0
        const val MODE_DELETE = 1

        /**
         * Once this many accounts are stored, no add row is shown.
         */
        private const val MAX_USER_LIMIT = 6
    }

    val users: MutableList<MeUserData> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // With 3 users, positions 0 to 2 get type 0 (account rows) and position 3 gets type 1 (the
        // add row).
        return if (position <= users.size - 1) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemChangeUserNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChangeUserNormalHolder(
                binding.root
            )
        } else {
            val binding = ItemChangeUserSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChangeUserSelectHolder(
                binding.root
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ChangeUserNormalHolder) {
                // getOrNull returns null for an out-of-range position, which leaves the row's
                // avatar and name empty rather than crashing.
                val data = users.getOrNull(position)

                // The binding is rebuilt from the item view on every bind because the holder does
                // not keep it.
                val binding = ItemChangeUserNormalBinding.bind(holder.itemView)
                ImageLoader.load(
                    holder.itemView.context,
                    data?.avatar,
                    binding.ivUser,
                    size = 300
                )
                binding.tvUserName.text = data?.nickname
                val currentUser = UserInfoUtil.getCurrentUser()
                // The current account's row shows a marker, and tapping it does nothing.
                val isCurrentUser = currentUser?.id == data?.id
                binding.tvCurrentUser.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
                binding.btDelete.visibility =
                    if (this@ChangeUserAdapter.mode == MODE_DELETE) View.VISIBLE else View.GONE

                binding.btDelete.setDebouncedClickListener {
                    val dialog = YbConfirmDialog.newInstance()
                    dialog.setTitle("提示")
                    dialog.setContent("确认删除该账号在本设备的登录记录吗")
                    dialog.setLeftButtonInfo(ButtonInfo("取消"))
                    dialog.setRightButtonInfo(ButtonInfo("确认", listener = {
                        val id = data?.id
                        if (!id.isNullOrEmpty()) {
                            // The id is already known to be non-empty here, so the empty-string
                            // fallbacks only cover the token.
                            val onlyChangeUser = UserInfoUtil.logout(
                                data?.id ?: "",
                                data?.token ?: "",
                                changeUserActivity
                            )
                            if (!onlyChangeUser) {
                                // The position is read when the user confirms rather than when the
                                // row was bound, because earlier removals may have shifted the
                                // rows.
                                val bindingAdapterPosition = holder.bindingAdapterPosition
                                users.removeAt(bindingAdapterPosition)
                                notifyItemRemoved(bindingAdapterPosition)
                            } else {
                                ARouter.getInstance().build("/app/login").navigation()
                            }
                        }
                    }))
                    dialog.show(changeUserActivity.supportFragmentManager, "delete_user")
                }

                binding.root.setDebouncedClickListener {
                    // Switching happens only in normal mode and only for another account. The
                    // progress shown next is dismissed in both request callbacks.
                    if (!isCurrentUser && this@ChangeUserAdapter.mode == MODE_NORMAL) {
                        changeUserActivity.showProgress()
                        fetchUserInfo(data?.token)
                    }
                }
            } else if (holder is ChangeUserSelectHolder) {
                holder.itemView.setDebouncedClickListener {
                    ARouter.getInstance().build("/app/login").navigation()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun fetchUserInfo(token: String?) {
        // Sends the request with empty parameters and the chosen account's token, and the result
        // arrives asynchronously through enqueue.
        RetrofitManager.getInstance().apiService
            .getWithExtra("/api/user/getUserInfo", mapOf(), token)
            .enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    changeUserActivity.dismissProgress()
                    showToast("网络请求失败")
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    try {
                        changeUserActivity.dismissProgress()
                        // A null body becomes an empty string. Parsing it does not yield a JSON
                        // object, so asJsonObject throws and the catch block shows the failure
                        // toast.
                        val jsonStr = response.body()?.string() ?: ""
                        val jsonObject = JsonParser.parseString(jsonStr).asJsonObject
                        // If the code field is missing, the value is null and falls through to the
                        // else branch.
                        when (jsonObject["code"]?.asInt) {
                            1 -> {
                                val meUserData =
                                    createGson().fromJson(jsonObject["data"]?.asJsonObject, MeUserData::class.java)
                                if (meUserData != null) {
                                    // The fetched data replaces the current login, which switches
                                    // the account.
                                    UserInfoUtil.onLoginSuccess(changeUserActivity, meUserData)
                                } else {
                                    showToast("网络请求失败")
                                }
                            }

                            // Code 2 asks the user whether to go to the login screen instead of
                            // switching.
                            2 -> {
                                val dialog = YbConfirmDialog.newInstance()
                                dialog.setTitle("提示")
                                dialog.setContent("身份验证失败，请重新登录")
                                dialog.setLeftButtonInfo(ButtonInfo("取消"))
                                dialog.setRightButtonInfo(ButtonInfo("确认", listener = {
                                    ARouter.getInstance().build("/app/login").navigation()
                                }))
                                dialog.show(changeUserActivity.supportFragmentManager, "identify_error")
                            }

                            else -> {
                                showToast("网络请求失败")
                            }
                        }
                    } catch (e: Exception) {
                        showToast("网络请求失败")
                    }

                }
            })
    }

    // One extra "add account" entry is shown in normal mode while below the limit
    override fun getItemCount(): Int {
        // In normal mode, 3 users give 4 items and 6 users give 6 items. Delete mode always gives
        // exactly users.size items.
        return users.size + (if (mode != MODE_NORMAL || users.size >= MAX_USER_LIMIT) 0 else 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        data: List<MeUserData>?
    ) {
        // The list is cleared first, so null data leaves it empty; in normal mode that shows only
        // the add row.
        users.clear()
        data?.let { this.users.addAll(it) }
        notifyDataSetChanged()
    }
}
