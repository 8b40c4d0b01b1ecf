package app.support

import accessibility.NodeInfo
import accessibility.NodeProviderBridge
import activity.ActivityHost
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import app.store.FontFiles
import app.store.PrefixBuilder
import arch.ResultCallback
import attribution.ReferrerState
import callbacks.IndexedCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmy
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmz
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzna
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznb
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznc
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznu
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznv
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznw
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzst
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzti
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.GenericIdpActivity
import com.galdelia.android.utils.StoreAttribution
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import face.FaceDetectorEvent
import filter.FilterListener
import font.StyleReader
import font.TypefaceCache
import fontfamily.FontFamilyEntry
import fontfamily.FontFileEntry
import fontprovider.FontInfo
import host.FragmentHost
import inject.ValueListener
import menu.MenuModel
import menu.MenuPresenter
import navgraph.ActivityNode
import navgraph.NavGraphNode
import navgraph.NavOptionsSpec
import navui.NavSelectionListener
import pool.PooledRequest
import registry.HandlerRegistry
import select.FileStyleReader
import ui.ReselectListener
import util.Chars
import widget.HostCallback
import widget.MenuCallback
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

/**
 * The meaning of target is fixed by the constructor used, and each method casts it to the type it
 * needs. A method called on an instance built for another purpose fails with ClassCastException,
 * for example recycle on a map-backed instance.
 */
open class SharedActionHandler : ActionListener, HostCallback, MenuCallback,
    FilterListener, com.google.android.gms.common.internal.b_2, MenuPresenter,
    Continuation<Any?, Any?>, ValueListener, ResultCallback {
    @JvmField
    var target: Any? = null
    constructor()

    constructor(o: Any?){
        target = o
    }

    /**
     * Each code picks what target holds: 3 gives a NodeProviderBridge bound to this instance, 20 a
     * ThreadLocal, 10 an empty ArrayDeque (the pool used by recycle), 11 an ArrayList and 12
     * leaves it null. Any other value gives a ConcurrentHashMap, which createTypeface writes to.
     */
    constructor(i: Int){
        if (i != 3) {
            if (i != 20) {
                when(i) {
                    10 -> {
                        val chars = Chars.table
                        target = ArrayDeque<Any?>(0)
                    }

                    11 -> {
                        target = ArrayList<Any?>()
                    }

                    12 -> {
                        target = null
                    }

                    else -> {
                        target = ConcurrentHashMap<Any, Any>()
                    }
                }
            }else {
                target = ThreadLocal<Any?>()
            }
        } else {
            target = NodeProviderBridge(this)
        }
    }

    override fun get(): Any? {
        return target
    }

    override fun a(i: Int) {
        (target as com.google.android.gms.common.api.internal.g_2).a(i)
    }

    override fun getDecorView2(): ViewGroup{
        return (target as Activity).getWindow().getDecorView() as ViewGroup
    }

    override fun d(bundle: Bundle?) {
        (target as com.google.android.gms.common.api.internal.g_2).m()
    }
    companion object{


        @JvmStatic
        fun decodeDataUrl(
            str: String
        ): ByteArrayInputStream {
            // Any image subtype passes this check, since only the "data:image" prefix is tested.
            if (!str.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            } else {
                // 44 is the ASCII comma that separates the data URL header from its payload.
                var indexOf = str.indexOf(44.toChar())
                if (indexOf == -1) {
                    throw IllegalArgumentException("Missing comma in data URL.")
                } else if (!str.substring(0, indexOf).endsWith(";base64")) {
                    throw IllegalArgumentException("Not a base64 image data URL.")
                } else {
                    indexOf++
                    val substring = str.substring(indexOf)
                    // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
                    // IllegalArgumentException.
                    val decode = Base64.decode(substring, 0)
                    return ByteArrayInputStream(decode)
                }
            }
        }

        @JvmStatic
        fun relay() {
            for (handler in HandlerRegistry.handlers) {
                relay()
            }
        }

        @JvmStatic
        fun relayWithArgs(vararg args: Any?) {
            for (handler in HandlerRegistry.handlers) {
                val copy = Arrays.copyOf(args, args.size)
                relayWithArgs(*copy)
            }
        }

        // Picks the candidate closest to the requested weight (bit 0: bold) and slant (bit 1: italic).
        @JvmStatic
        fun findBestMatch(list: Array<out Any?>, style: Int, reader: StyleReader): Any? {
            // Score is weight distance times 2 plus 1 for an italic mismatch, so weight always
            // dominates and slant only separates equal weight distances. With style 3 (700,
            // italic), a 700 upright font scores 1 and a 400 italic font scores 600.
            val weight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: Any? = null
            var min = Int.MAX_VALUE
            for (item in list) {
                val abs = Math.abs(
                    reader.weight(item) - weight
                ) * 2 + (if (reader.isItalic(item) == italic) 0 else 1)
                // The strict comparison keeps the earliest of equally scored items. An empty list
                // returns null, and a non-empty one never does.
                if (best == null || min > abs) {
                    best = item
                    min = abs
                }
            }
            return best
        }


    }

    override fun then(task: Task<Any?>): Any? {
        val uri = target as Uri
        val companion = GenericIdpActivity.K
        val buildUpon = uri.buildUpon()

        if (task.isSuccessful) {
            PrefixBuilder.inspect(task.result)
            throw NullPointerException()
        }
        Log.e(
            "GenericIdpActivity", "Unexpected error getting App Check token: " + task.exception!!
                .message
        )
        return buildUpon.build()
    }

    override fun apply(o: Any?): Any? {
        val fragment = target as androidx.fragment.app.d_2
        val host = fragment.F
        return if (host is ActivityHost) {
            host.activity.u
        } else {
            fragment.S().u
        }
    }

    @Synchronized
    open fun recycle(request: PooledRequest){
        // References are cleared before pooling so an idle request does not keep its source or
        // listener alive.
        request.source = null
        request.listener = null
        (target as Queue<Any?>).offer(request)
    }

    open fun registerDetector(
        options: zzti,
        eventName: zznw,
        eventDetail: zznv
    ) {
        val builder = zzmy()
        // An option value of exactly 2 turns the feature on. Every other value falls back to the
        // NO_ or FAST setting.
        builder.zza(
            if (options.zzb() == 2) zzmz.ALL_CLASSIFICATIONS
            else zzmz.NO_CLASSIFICATIONS
        )
        builder.zzd(
            if (options.zzd() == 2) zznb.ALL_LANDMARKS
            else zznb.NO_LANDMARKS
        )
        builder.zzb(
            if (options.zzc() == 2) zzna.ALL_CONTOURS else zzna.NO_CONTOURS
        )
        builder.zzf(if (options.zze() == 2) zznc.ACCURATE else zznc.FAST)
        builder.zze(options.zza())
        builder.zzc(options.zzf())
        val detectorOptions = builder.zzk()
        // The flag is 1 only for the create event and 0 for all others.
        val i = if (eventName == zznw.OPTIONAL_MODULE_FACE_DETECTION_CREATE) 1 else 0
        val event = FaceDetectorEvent(
            zznu.TYPE_THICK,
            detectorOptions,
            eventDetail,
            i
        )
        (target as zzst).zzc(event, eventName)
    }

    override fun onCloseMenu(menu: MenuModel) { }
    override fun onNavItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        var handled = false
        val navigationBarMenuView = target as com.google.android.material.navigation.d_2
        // Reselecting the current item goes to the reselect listener path and returns true without
        // navigating.
        if (navigationBarMenuView.f != null
            && item.itemId == navigationBarMenuView.getSelectedItemId()
        ) {
            navigationBarMenuView.f as ReselectListener
            val mode = MainActivity.mode
            return true
        }
        val navItemSelectedListener = navigationBarMenuView.e
        if (navItemSelectedListener != null) {
            val selectionListener = navItemSelectedListener as NavSelectionListener
            val navController = selectionListener.navController
            if (selectionListener.saveState) {
                throw IllegalStateException("Leave the saveState parameter out entirely to use the non-experimental version of this API, which saves the state by default")
            }
            val destination = navController.g()!!
            val graph = destination.b!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // Activity destinations take the anim resources, and all other destinations take the
            // animator variants.
            if (graph.findNode(item.itemId, true) is ActivityNode) {
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                enterAnim = R.animator.nav_default_enter_anim
                exitAnim = R.animator.nav_default_exit_anim
                popEnterAnim = R.animator.nav_default_pop_enter_anim
                popExitAnim = R.animator.nav_default_pop_exit_anim
            }
            // popUpTo is read from the graph only when both bits of 0x30000 in the item order are
            // clear. Otherwise -1 is passed.
            val popUpTo = if ((item.order and 0x30000) == 0) {
                val seed = NavGraphNode.idSeed
                androidx.navigation.f_2.b(navController.i()).r
            } else {
                -1
            }
            val options = NavOptionsSpec(
                true, false, popUpTo, false, false,
                enterAnim, exitAnim, popEnterAnim, popExitAnim
            )
            try {
                navController.l(item.itemId, null, options)
                val navDestination = navController.g()
                if (navDestination != null && FontFiles.matchesDestination(
                        navDestination,
                        item.itemId
                    )
                ) {
                    return handled
                }
            } catch (e: IllegalArgumentException) {
                val t = androidx.navigation.g_2.t
                val itemId = item.itemId
                Log.i(
                    "NavigationUI", PrefixBuilder.builderOf(
                        "Ignoring onNavDestinationSelected for MenuItem ",
                        androidx.navigation.f_2.c(
                            navController.a,
                            itemId
                        ),
                        " as it cannot be found from the current destination "
                    ).append(navController.g()).toString(), e
                )
            }
            handled = true
        }
        return handled
    }

    open fun selectBestUri(style: Int, fonts: Array<FontInfo>): FontInfo? {
        return findBestMatch(fonts, style, IndexedCallback(this, 4)) as FontInfo?
    }
    open fun createTypeface(
        context: Context,
        family: FontFamilyEntry,
        resources: Resources,
        style: Int
    ): Typeface? {
        val reader = FileStyleReader(this)
        val entry =
        findBestMatch(family.entries, style, reader) as FontFileEntry? ?: return null
        // The resource is loaded with the requested style, and the result is cached under a key
        // built with 0 and that style.
        val typeface = TypefaceCache.impl.createFromResources(context, resources, entry.resourceId, entry.fileName, style)
        return if (typeface != null) {
            var awWeak: Long
            TypefaceCache.cache.put(TypefaceCache.createKey(resources, entry.resourceId, entry.fileName, 0, style), typeface)
            if (typeface != null) {
                try {
                    // The native handle is read by reflection. If the field is missing or
                    // inaccessible, 0 is used and the family is not recorded.
                    val field = Typeface::class.java.getDeclaredField("native_instance")
                    field.setAccessible(true)
                    awWeak = (field[typeface] as Number).toLong()
                } catch (e: NoSuchFieldException) {
                    // Could not retrieve native instance.
                    Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                    awWeak = 0
                } catch (e: IllegalAccessException) {
                    Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                    awWeak = 0
                }
            } else {
                awWeak = 0L
            }
            // Only a non-zero handle is stored, mapping that handle to the family the typeface
            // came from.
            if (awWeak != 0L) {
                (target as ConcurrentHashMap<Any, FontFamilyEntry>).put(awWeak, family)
            }
            typeface
        } else {
            typeface
        }
    }

    open fun findFont(id: Int): NodeInfo? {
        return null
    }

    open fun getFallbackFont(id: Int): NodeInfo? {
        return null
    }

    open fun createFromUris(context: Context, fonts: Array<FontInfo>, style: Int): Typeface? {
        // An empty array returns null before selection, so selectBestUri always gets at least one
        // font and the !! below holds.
        if (fonts.size < 1) {
            return null
        }
        val font: FontInfo? = selectBestUri(style, fonts)
        var openInputStream: InputStream? = null
        return try {
            openInputStream = context.contentResolver.openInputStream(font!!.uri)
            // An IOException from opening or reading returns null. The stream is closed in every
            // path, including when it was never opened.
            createFromStream(context, openInputStream)
        } catch (unused: IOException) {
            null
        } finally {
            FontFiles.closeQuietly(openInputStream)
        }
    }

    open fun createFromStream(context: Context, inputStream: InputStream?): Typeface? {
        // Without a temp file nothing can be loaded, so null is returned.
        val file = FontFiles.getTempFile(context) ?: return null
        return try {
            if (!FontFiles.copyStreamToFile(file, inputStream)) {
                return null
            }
            Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            // The temp file is deleted on success, on failure and on early return.
            file.delete()
        }
    }

    open fun createFromResources(
        context: Context,
        resources: Resources,
        resourceId: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val file = FontFiles.getTempFile(context) ?: return null
        return try {
            if (!FontFiles.copyResourceToFile(
                    file,
                    resources,
                    resourceId
                )
            ) {
                return null
            }
            Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    open fun handleResult(virtualId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    open fun executePendingTransactions() {
        val fragmentHostCallback = target as FragmentHost
        fragmentHostCallback.fragmentManager.S()
    }

    open fun getHostFragmentManager(): androidx.fragment.app.g_2{
        val fragmentHostCallback = target as FragmentHost
        return fragmentHostCallback.fragmentManager
    }

    open fun onReferralReceived(referrer: String, clickTs: Long, installBeginTs: Long) {
        Log.d("AttributionParams", "Retrieved referral from Play Store - $referrer")
        // The result is set and handed to the sink before the latch is released, so a thread
        // waiting on the latch sees it already populated.
        val store = (target as ReferrerState).store
        store.result = com.galdelia.android.store.c_2(
            StoreAttribution.Store.PlayStore,
            referrer, clickTs, installBeginTs
        )
        store.result.j(store.sink)
        (target as ReferrerState).latch.countDown()
    }

}
