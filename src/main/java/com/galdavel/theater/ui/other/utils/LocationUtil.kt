/*
 * Finds the device position, turns it into addresses and passes them to an optional callback.
 * requestLocation asks for location permission and then tries the cached GPS fix, then the cached
 * network fix. Only when both are missing does it register one listener for updates from both
 * providers. That listener geocodes the first update it receives and then unregisters through
 * stopListening. The manager and listener fields are filled by requestLocation, and stopListening
 * does nothing before that.
 */
package com.galdavel.theater.ui.other.utils

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.rendalia.common.view.PermissionRequester
import permission.PermissionUtil
import java.util.Locale

/**
 * 封装地理位置请求
 * @param context 上下文
 * @param callback 回调函数，接收Address列表
 */
class LocationUtil(
    val context: Context,
    val callback: ((List<Address>?) -> Unit)? = null
) {
    /**
     * Both stay null until requestLocation runs, and each call replaces them.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null
    // 转换经纬度为地址
    private fun geocode(location: Location?): List<Address>? {
        // Asks for at most one address. Returns null for a null location or when the Geocoder
        // throws, for example on a network failure, so the callback gets null or a list of at most
        // one address.
        return if (location != null) {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
    /**
     * 请求位置信息
     */
    fun requestLocation() {
        // Only the granted branch is handled, so if permission is refused nothing is registered
        // and the callback is not called here.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationListener = object : LocationListener {
            // A single listener serves both providers, so whichever reports first is geocoded and
            // then the listener is removed from both.
            override fun onLocationChanged(location: Location) {
                // 当位置发生变化时回调
                val addresses = geocode(location)
                // 回调结果
                callback?.invoke(addresses)
                // 停止监听
                stopListening()
            }
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        // 请求定位权限并开始定位
        PermissionRequester.requestLocationPermission(context,
            onGranted = {
                // 尝试获取最后一次位置信息
                var location: Location? = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (location != null) {
                    val addresses = geocode(location)
                    callback?.invoke(addresses)
                } else {
                    // Reached only when GPS has no cached fix.
                    location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (location != null) {
                        val addresses = geocode(location)
                        callback?.invoke(addresses)
                    } else {
                        // 请求位置更新
                        locationListener?.let { listener ->
                            locationManager?.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                3000L,
                                0f,
                                listener
                            )
                            // Updates are asked for every 3000 ms with no minimum distance.
                            // Registering on both providers lets whichever answers first end the
                            // wait.
                            locationManager?.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                3000L,
                                0f,
                                listener
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * 检查权限并决定如何定位
     */
    fun checkPermissionAndLocate() {
        // Starts locating only when the fine and coarse permissions are already reported as held.
        // Otherwise it returns without prompting and without calling the callback.
        if (PermissionUtil.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // 权限已授予，开始定位
            requestLocation()
        }
    }
    /**
     * 停止位置监听
     */
    fun stopListening() {
        // A listener that was replaced by a later requestLocation call is not the one removed
        // here.
        locationListener?.let { listener ->
            locationManager?.removeUpdates(listener)
        }
    }
}
