package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Main-thread Handler helpers. Prefers an async Handler, created via reflection,
 * with a fallback to a plain Handler when the async constructor is missing.
 *
 * A failure while creating the main-thread wrapper is caught and yields null.
 */
object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainWrapper: HandlerWrapperBase? = kotlin.runCatching {
            HandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // On API 28 and later the static Handler.createAsync is looked up by reflection; if that
        // lookup or call throws, the exception propagates with no fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Older releases use the (Looper, Callback, Boolean) constructor, where true makes
        // messages async. If that constructor is absent, a plain synchronous Handler is returned.
        val ctor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return ctor.newInstance(looper, null, true)
    }

}
