/*
 * Turns route URLs into preload calls on a ProductObserverApi taken from Hilt's singleton
 * component. The service is looked up on first use through an entry point with the application
 * context from AppContextHolder, then cached for later calls. handleAction parses the URL and
 * dispatches on its path. Unparseable URLs, a missing path, a missing topicId and any other path
 * are all ignored.
 */
package app.injection

import androidx.core.net.toUri
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.api.ProductObserverApi
import appcontext.AppContextHolder

/**
 * Action 预加载管理器（单例）
 */
object ActionPreloadManager {

    /**
     * An entry point lets this object, which is not injected, pull the API from the singleton
     * graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ActionPreloadProvider {
        fun provideService(): ProductObserverApi
    }

    /** 从 Hilt 获取 ProductObserverApi（仅首次调用时加载） */
    @get:JvmName("lazyService")
    private val service: ProductObserverApi by lazy {
        EntryPoints.get(AppContextHolder.get(), ActionPreloadProvider::class.java).provideService()
    }

    fun getService(): ProductObserverApi = service

    /**
     * 根据 action 路由 URL 处理 /vsm/topicNew 和 /vsm/topic 两类路由。
     *
     * @param action 路由 URL
     */
    fun handleAction(action: String) {
        val uri = try {
            action.toUri()
        } catch (e: Throwable) {
            return
        }
        val path = uri.path ?: return

        when (path) {
            "/vsm/topic" -> {
                val topicId = uri.getQueryParameter("topicId") ?: return
                service.preloadTopic(topicId)
            }
            "/vsm/topicNew" -> {
                val topicId = uri.getQueryParameter("topicId") ?: return
                // groupId is optional and is passed on as null when absent.
                val groupId = uri.getQueryParameter("groupId")
                service.preloadTopicNew(topicId, groupId)
            }
        }
    }
}
