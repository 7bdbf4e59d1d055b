/*
 * Builds FontFamily.Resolver instances that all load platform fonts through an AndroidFontLoader
 * bound to the given Context, and differ in which interceptors and async loading strategy they
 * add. Any of these resolvers can then be passed to loadTypeface, which resolves font attributes
 * into an observable Typeface State.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import kotlin.coroutines.CoroutineContext

fun createDefaultResolver(context: Context): FontFamily.Resolver {
    return FontFamilyResolverImpl(
        platformFontLoader = AndroidFontLoader(context),
        platformResolveInterceptor = createPlatformFontLoader(context)
    )
}

/**
 * Like createDefaultResolver, but it also passes the shared global interceptor and loading
 * strategy, and hands the caller's coroutineContext to the async loading strategy.
 */
fun createResolverWithContext(context: Context, coroutineContext: CoroutineContext): FontFamily.Resolver {
    return FontFamilyResolverImpl(
        platformFontLoader = AndroidFontLoader(context),
        platformResolveInterceptor = createPlatformFontLoader(context),
        platformFontLoaderTypeface = globalResolveInterceptor,
        asyncLoaderStrategy = AsyncFontLoadingStrategy(
            preloader = globalFontLoadingStrategy,
            asyncFontLoader = coroutineContext
        )
    )
}

@o4.l_2
fun createFallbackResolver(context: Context): FontFamily.Resolver {
    // Omits platformResolveInterceptor and creates a new interceptor and default strategy on each
    // call, instead of the global instances that createResolverWithContext uses.
    return FontFamilyResolverImpl(
        platformFontLoader = AndroidFontLoader(context),
        platformFontLoaderTypeface = PlatformResolveInterceptorCompat(),
        asyncLoaderStrategy = AsyncFontLoadingStrategy(preloader = DefaultFontLoadingStrategy())
    )
}

/**
 * Resolves the [Typeface] for the given font attributes with [resolver] and returns it as a [State].
 */
fun loadTypeface(
    resolver: FontFamily.Resolver,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle = FontStyle.Normal,
    fontSynthesis: FontSynthesis = FontSynthesis.All
): State<Typeface> {
    // The cast to State<Typeface> is unchecked because of generic erasure, so a resolver whose
    // State holds another type fails only when its value is read as a Typeface.
    return resolver.resolve(
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis
    ) as State<Typeface>
}
