package com.brivinix.app.framework.di.qualifier

import javax.inject.Qualifier

/** Marks the OkHttp client of the IM server's REST calls, which sends the IM token. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImOkHttpClient
