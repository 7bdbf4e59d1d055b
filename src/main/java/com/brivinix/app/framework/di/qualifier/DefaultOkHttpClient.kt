package com.brivinix.app.framework.di.qualifier

import javax.inject.Qualifier

/** Marks the OkHttp client of the shop's API (the backend), which sends the user's token. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttpClient
