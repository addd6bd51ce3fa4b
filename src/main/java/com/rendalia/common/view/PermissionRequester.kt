package com.rendalia.common.view

import android.Manifest
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.media.ToastUtil
import com.hjq.permissions.OnPermissionCallback
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.view.dialog.YbConfirmDialog
import dialog.ButtonInfo
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/** Asks for a permission group after explaining why; Kotlin and Java callers use it as an object. */
object PermissionRequester {

@JvmStatic
@JvmOverloads
fun requestCalendarPermission(context: Context?, onDenied: (() -> Unit)? = null, onGranted: () -> Unit) {
    // A context that is not an AppCompatActivity, null included, returns silently, so neither
    // onGranted nor onDenied runs and callers cannot count on either callback firing.
    if (context !is AppCompatActivity) {
        return
    }
    val permissions = arrayOf<String>(
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.READ_CALENDAR
    )
    // When XXPermissions.isGranted returns true, onGranted runs synchronously and no dialog is shown.
    if (XXPermissions.isGranted(context, *permissions)) {
        onGranted()
        return
    }
    val dialog = YbConfirmDialog.newInstance()
    dialog.setContentAlign(Gravity.LEFT)
    dialog.setTitle("申请获取日历权限")
    dialog.setContent("我们需获取日历权限，用于同步日历进行提醒")
    // The request is made only from this button's click handler, so nothing is requested until the
    // user taps it.
    dialog.setRightButtonInfo(ButtonInfo("我知道了") {
        XXPermissions.with(context)
            .permission(*permissions)
            .request(CalendarPermissionCallback(onGranted, onDenied))
    })
    dialog.show(context.supportFragmentManager, "StoragePermissionDialog1")
}

/**
 * onGranted runs only when onGranted reports allGranted. A partial grant in onGranted counts as a denial, so
 * onDenied can come from either onDenied or onGranted.
 */
private class CalendarPermissionCallback(private val onGranted: () -> Unit, private val onDenied: (() -> Unit)?) :
    OnPermissionCallback {
    // Called when the permissions are denied
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // The hint to allow the permission in app settings appears only when doNotAskAgain is
        // true; otherwise the user gets the short message.
        Toast.makeText(
            YbBaseApplication.getInstance(),
            if (doNotAskAgain) "权限拒绝，使用该功能需要到应用设置里面允许" else "权限拒绝",
            Toast.LENGTH_SHORT,
        ).show()
        onDenied?.invoke()
    }

    // Called when the permissions are granted
    override fun onGranted(
        permissions: MutableList<String>,
        allGranted: Boolean,
    ) {
        // For example, if only one of the two calendar permissions is granted, allGranted is
        // false, so the user sees a toast and onDenied runs instead of onGranted.
        if (allGranted) {
            onGranted.invoke()
        } else {
            ToastUtil.show("权限拒绝")
            onDenied?.invoke()
        }
    }
}

@JvmStatic
@JvmOverloads
fun requestCameraPermission(context: Context?, onDenied: (() -> Unit)? = null, onGranted: () -> Unit) {
    if (context !is AppCompatActivity) {
        return
    }
    if (XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
        onGranted()
        return
    }

    val dialog = YbConfirmDialog.newInstance()
    dialog.setContentAlign(Gravity.LEFT)
    dialog.setTitle("申请获取摄像头权限")
    dialog.setContent("我们需获取摄像头权限，用于拍摄图片或者视频、扫描二维码，不开启无法使用该服务哦")
    dialog.setRightButtonInfo(
        ButtonInfo("我知道了") {
            XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .request(CameraPermissionCallback(onGranted, onDenied))
        }
    )
    dialog.show(context.supportFragmentManager, "StoragePermissionDialog1")
}

/**
 * Same handling as CalendarPermissionCallback: onGranted runs only when everything is granted.
 */
private class CameraPermissionCallback(private val onGranted: () -> Unit, private val onDenied: (() -> Unit)?) :
    OnPermissionCallback {
    // Called when the permissions are denied
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        Toast.makeText(
            YbBaseApplication.getInstance(),
            if (doNotAskAgain) "权限拒绝，使用该功能需要到应用设置里面允许" else "权限拒绝",
            Toast.LENGTH_SHORT,
        ).show()
        onDenied?.invoke()
    }

    // Called when the permissions are granted
    override fun onGranted(
        permissions: MutableList<String>,
        allGranted: Boolean,
    ) {
        if (allGranted) {
            onGranted.invoke()
        } else {
            ToastUtil.show("权限拒绝")
            onDenied?.invoke()
        }
    }
}

@JvmStatic
@JvmOverloads
fun requestLocationPermission(context: Context?, onDenied: (() -> Unit)? = null, onGranted: () -> Unit) {
    if (context !is AppCompatActivity) {
        return
    }
    val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    // This check takes a List, while the request below adds the same two permissions one at a time
    // through permission; the two sets must stay the same.
    if (XXPermissions.isGranted(context, permissions)) {
        onGranted()
        return
    }
    val dialog = YbConfirmDialog.newInstance()
    dialog.setContentAlign(Gravity.LEFT)
    dialog.setTitle("申请获取定位权限")
    dialog.setContent("我们需获取您的位置，根据您的位置提供当地商品、优惠、美食等服务")
    dialog.setRightButtonInfo(
        ButtonInfo("我知道了") {
            XXPermissions.with(context)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(LocationPermissionCallback(onGranted, onDenied))
        }
    )
    dialog.show(context.supportFragmentManager, "StoragePermissionDialog1")
}

private class LocationPermissionCallback(private val onGranted: () -> Unit, private val onDenied: (() -> Unit)?) :
    OnPermissionCallback {
    // Called when the permissions are denied
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        Toast.makeText(
            YbBaseApplication.getInstance(),
            if (doNotAskAgain) "权限拒绝，使用该功能需要到应用设置里面允许" else "权限拒绝",
            Toast.LENGTH_SHORT,
        ).show()
        onDenied?.invoke()
    }

    // Called when the permissions are granted
    override fun onGranted(
        permissions: MutableList<String>,
        allGranted: Boolean,
    ) {
        if (allGranted) {
            onGranted.invoke()
        } else {
            ToastUtil.show("权限拒绝")
            onDenied?.invoke()
        }
    }
}

@JvmStatic
@JvmOverloads
fun requestStoragePermission(context: Context?, onDenied: (() -> Unit)? = null, onGranted: () -> Unit) {
    if (context !is AppCompatActivity) {
        return
    }
    // The same Permission.Group.STORAGE value is used for the check and for the request through permission, so changing
    // one means changing both.
    val hasPermission = XXPermissions.isGranted(context, Permission.Group.STORAGE)
    if (hasPermission) {
        onGranted()
        return
    }
    val dialog = YbConfirmDialog.newInstance()
    dialog.setContentAlign(Gravity.LEFT)
    dialog.setTitle("申请获取存储权限")
    dialog.setContent("我们需获取存储权限，用于读取图片、视频；保存图片、视频至相册")
    dialog.setRightButtonInfo(ButtonInfo("我知道了") {
        XXPermissions.with(context)
            .permission(Permission.Group.STORAGE)
            .request(StoragePermissionCallback(onGranted, onDenied))
    })
    dialog.show(context.supportFragmentManager, "StoragePermissionDialog1")
}

private class StoragePermissionCallback(private val onGranted: () -> Unit, private val onDenied: (() -> Unit)?) :
    OnPermissionCallback {
    // Called when the permissions are denied
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        Toast.makeText(
            YbBaseApplication.getInstance(),
            if (doNotAskAgain) "权限拒绝，使用该功能需要到应用设置里面允许" else "权限拒绝",
            Toast.LENGTH_SHORT,
        ).show()
        onDenied?.invoke()
    }

    // Called when the permissions are granted
    override fun onGranted(
        permissions: MutableList<String>,
        allGranted: Boolean,
    ) {
        if (allGranted) {
            onGranted.invoke()
        } else {
            ToastUtil.show("权限拒绝")
            onDenied?.invoke()
        }
    }
}
}
