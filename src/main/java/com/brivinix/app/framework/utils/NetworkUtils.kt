package com.brivinix.app.framework.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import appcontext.AppContextHolder
import logging.Logger

/** Whether the device is online, followed through the system's default-network callback. */
object NetworkUtils {

    private val connectivity: ConnectivityManager?
        get() = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun hasNetworkConnect(): Boolean {
        val manager = connectivity ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Logs when the default network comes and goes (called once at app start). */
    @JvmStatic
    fun registerNetworkCallback() {
        connectivity?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = Logger.log(" network onAvailable")
            override fun onLost(network: Network) = Logger.log(" network onLost")
            override fun onUnavailable() = Logger.log(" network onUnavailable")
        })
    }
}
