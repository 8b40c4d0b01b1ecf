package app.config2

import app.store.PrefixBuilder

import app.config.ComponentConfig
import app.config.ConfigScheduler
import app.config.ConfigStore

import app.support.SharedActionHandler

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.x_2
import androidx.databinding.y_2
import androidx.lifecycle.v_2
import androidx.work.impl.WorkDatabase

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButtonToggleGroup
import com.galdelia.android.GaldeliaSDK.AppStoreType

import app.loader.EmptyLoader
import app.loader.FetcherProvider
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ResourceLoader
import app.loader.UriFetcherFactory
import app.loader.UriLoader

import app.font.StyleReader

import app.reflect.TypeHolder

import app.menu.MenuCallback
import app.menu.MenuModel

import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.io.Writer
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

import app.widget.ValueTuple

import app.typeface.FontEntry

import app.provide.ObjectFactory

import app.insets.InsetsControllerApi30
import app.insets.InsetsControllerLegacy

import app.flow.FlowAction
import app.flow.FlowHandle
import app.flow.FlowSource
import app.flow.Subscribable

import app.billing.ProductEntry
import app.convert.ByteConverter
import app.crash.TaskAwaiter
import app.crash.UncaughtExceptionTask
import app.image.ByteReader
import app.inject.InstanceProvider
import app.json.JsonEncoderConfig
import app.json.JsonValueWriter
import app.galdelia.StoreSettings
import app.timing.ClockSource

/**
 * One class serving many roles: kind records which role applies, and each method casts delegate to
 * the type that role stores, so calling a method from another role throws ClassCastException.
 */
class MultiAdapter : MenuCallback, StyleReader, androidx.databinding.m_2, ByteConverter,
    FetcherProvider, LoaderFactory, UriFetcherFactory, TypeHolder, ObjectFactory, ByteReader, Subscribable {

    // Selects which of the merged roles this instance plays.
    var kind: Int = 0
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(owner: x_2, localFieldId: Int, listenerSet: ReferenceQueue<Any?>) {
        this.kind = 6
        // This adapter is handed to the y_2 delegate together with owner, field id and queue.
        this.delegate = y_2(owner, localFieldId, this, listenerSet)
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor() {
        this.kind = 19
        // A concurrent map, so the delegate can be read and written from several threads.
        this.delegate = ConcurrentHashMap<Any, Any>()
    }

    constructor(galdeliaSDKContext: Context?) {
        this.kind = 27
        this.delegate = null
        // With no context, delegate stays null and no store type is resolved.
        if (galdeliaSDKContext == null) {
            Log.e("Galdelia", "invalid input param")
            return
        }

        // Resolution order: the value in StoreSettings, then the GALDELIA_APP_STORE manifest
        // metadata, then unspecified.
        this.delegate = StoreSettings.appStoreType
        if (this.delegate == null) {
            val _pkgMgr: PackageManager = galdeliaSDKContext.getPackageManager()
            val _pkgName: String = galdeliaSDKContext.getPackageName()
            try {
                val appInfo: ApplicationInfo = _pkgMgr.getApplicationInfo(_pkgName, PackageManager.GET_META_DATA)
                val _bundle: Bundle = appInfo.metaData
                val appStoreValue: String? = _bundle.getString("GALDELIA_APP_STORE")
                Log.d("SourceAppStoreGetter", "store metadata value = $appStoreValue")
                // The value is lowercased and stripped of whitespace, so "Google Play" becomes
                // "googleplay", which must equal a constant name exactly. A missing key gives "",
                // and valueOf then throws, which the catch below turns into null.
                this.delegate = AppStoreType.valueOf(appStoreValue?.lowercase(Locale.getDefault())?.replace("\\s".toRegex(), "") ?: "")
            } catch (_ex: Exception) {
                Log.e("SourceAppStoreGetter", "Unable to load app store type from manifest: " + _ex.message)
                this.delegate = null
            }
        }

        if (this.delegate == null) {
            this.delegate = AppStoreType.unspecified
        }

        // delegate is never null here, since null was replaced with unspecified just above.
        Log.d("SourceAppStoreGetter", "sourceAppStore = ${(this.delegate as AppStoreType).name}")
        return
    }

    constructor(delegate: WorkDatabase) {
        this.kind = 9
        this.delegate = delegate
    }

    constructor(view: View) {
        this.kind = 5
        // API 30 added WindowInsetsController; earlier versions use the legacy implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view)
            controller.view = view
            this.delegate = controller
        } else {
            this.delegate = InsetsControllerLegacy(view)
        }
    }

    constructor(ownerInsets: WindowInsetsController) {
        this.kind = 5
        // No view is available, so the controller works only through the given insets controller.
        val controller = InsetsControllerApi30(null as View?)
        controller.insetsController = ownerInsets
        delegate = controller
    }

    constructor(wrapped: Class<*>) : this(wrapped, 23)

    constructor(field: Field, variant: Int) : this(field)

    constructor(delegate: Field) {
        this.kind = 22
        this.delegate = delegate
        // Lets reflective reads and writes reach private fields.
        delegate.isAccessible = true
    }

    constructor(delegate: ByteBuffer) {
        this.kind = 7
        this.delegate = delegate
        // readUnsignedInt relies on big-endian order.
        delegate.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(group: MaterialButtonToggleGroup) : this(group, 21)

    override fun getDataClass(): Class<*> {
        return ByteBuffer::class.java
    }

    override fun wrapBuffer(buffer: ByteArray?): Any? {
        return ByteBuffer.wrap(buffer)
    }

    override fun i(target: Any?) {
        PrefixBuilder.checkTarget(target)
        throw NullPointerException()
    }

    override fun getGenericType(): Type? {
        return this.delegate as Type?
    }

    override fun l(target: Any?) {
        PrefixBuilder.checkTarget(target)
        throw NullPointerException()
    }

    override fun onMenuModeChanged(menu: MenuModel?) {
        val presenter = (this.delegate as ActionMenuView).F
        presenter?.onMenuModeChanged(menu)
    }

    override fun onMenuItemClick(menu: MenuModel?, menuItem: MenuItem?): Boolean {
        val controller = (this.delegate as ActionMenuView).K
        if (controller != null) {
            val handler = controller as SharedActionHandler
            if ((handler.target as Toolbar).Q.J()) {
                return true
            }
        }
        return false
    }

    override fun subscribeTo(source: FlowSource): Any? {
        val n = FlowHandle(source)
        source.attach(FlowAction(1, this, n))
        return n
    }

    override fun buildConfig(): Any? {
        val paramsBuilder = (this.delegate as ValueTuple)
        val firstProvider = paramsBuilder.first as InstanceProvider?
        val secondProvider = paramsBuilder.second as InstanceProvider?
        val thirdProvider = paramsBuilder.third as InstanceProvider?
        val fourthProvider = paramsBuilder.fourth as InstanceProvider?
        val configStore = paramsBuilder.fifth as ConfigStore?
        val scheduler = paramsBuilder.sixth as ConfigScheduler?
        val clock = paramsBuilder.seventh as ClockSource?
        return ComponentConfig(
            firstProvider,
            secondProvider,
            thirdProvider,
            fourthProvider,
            configStore,
            scheduler,
            clock
        )
    }

    override fun p(owner: v_2?) {
    }

    override fun skip(n: Long): Long {
        // A negative count skips nothing and returns 0.
        if (n < 0L) {
            return 0L
        }
        val delegate = this.delegate as InputStream
        var remaining = n
        while (remaining > 0L) {
            var skipped = delegate.skip(remaining)
            // skip may return 0 without reaching the end, so one byte is read to tell a stalled
            // stream from end of stream.
            if (skipped <= 0L) {
                if (delegate.read() == -1) {
                    break
                } else {
                    skipped = 1L
                }
            }
            remaining -= skipped
        }
        // Bytes actually skipped: asking for 10 on a stream with 4 left returns 4.
        return n - remaining
    }

    override fun readFully(buffer: ByteArray?, size: Int): Int {
        var totalRead = 0
        var read = 0
        while (totalRead < size) {
            read = (this.delegate as InputStream).read(buffer, totalRead, size - totalRead)
            if (read == -1) {
                break
            }
            totalRead += read
        }
        // EndOfFileException is thrown only when nothing was read. A short read returns its count,
        // and size 0 returns 0 without reading.
        if (totalRead == 0 && read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return totalRead
    }

    override fun readByte(): Short {
        val b = (this.delegate as InputStream).read()
        if (b == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        // Always 0 to 255, because end of stream throws instead of returning -1.
        return b.toShort()
    }

    override fun getIntValue(value: Any?): Int {
        return (value as FontEntry).weight
    }

    override fun getBooleanValue(value: Any?): Boolean {
        return (value as FontEntry).italic
    }

    override fun createDataFetcher(model: Uri?): com.bumptech.glide.load.data.e_2? {
        return com.bumptech.glide.load.data.o_2(
            delegate as ContentResolver?,
            model,
            1
        )
    }

    override fun readUnsignedShort(): Int {
        // High byte first: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        val a = readByte().toInt() shl 8
        val b = readByte().toInt()
        return a or b
    }

    fun serialize(item: Any?): String {
        val writer = StringWriter()
        try {
            // An IOException leaves whatever was written so far as the result.
            writeValue(writer, item)
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    fun readUnsignedInt(): Long {
        // The mask keeps the unsigned value: an int of -1 becomes 4294967295.
        return (delegate as ByteBuffer).int.toLong() and 0xffffffffL
    }

    override fun toString(): String {
        if (this.kind==18) return super.toString() + "{fragment=" + (this.delegate as SupportRequestManagerFragment?) + "}"
        return super.toString()
    }

    fun setProducts(products: ArrayList<ProductEntry>) {
        if (products.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        val productType = java.util.HashSet<Any?>()
        for (p in products) {
            // play_pass_subs products may be mixed with one other product type.
            if ("play_pass_subs" != p.productType) {
                productType.add(p.productType)
            }
        }
        if (productType.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        this.delegate = zzaf.zzj(products)
    }

    fun skipBytes(n: Int) {
        (delegate as ByteBuffer).position((delegate as ByteBuffer).position() + n)
    }

    override fun createFactory(registry: LoaderRegistry?): Loader? {
        if (this.kind==15) return ResourceLoader(delegate as Resources?,
            EmptyLoader.instance);
        return UriLoader(this)
    }

    fun writeValue(writer: Writer, item: Any?) {
        val builder = (this.delegate as JsonEncoderConfig)
        val emitter = JsonValueWriter(writer, builder.objectEncoders, builder.valueEncoders, builder.defaultEncoder, builder.ignoreNullValues)
        emitter.add(item)
        // finish and then flush, so buffered output reaches the writer before the caller reads it.
        emitter.finish()
        emitter.jsonWriter.flush()
    }

    fun handleUncaughtException(
        settingsController: com.google.firebase.crashlytics.internal.settings.a_2?,
        thread: Thread,
        ex: Throwable?
    ) {
        val handler = this.delegate as com.google.firebase.crashlytics.internal.common.a_2
        // Locking the handler makes uncaught exceptions from several threads get handled one at a
        // time.
        synchronized(handler) {
            val tag_ = "FirebaseCrashlytics"
            val message = "Handling uncaught exception \"$ex\" from thread " + thread.name
            if (Log.isLoggable(tag_, Log.DEBUG)) {
                Log.d(tag_, message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = handler.e.submitTask(
                UncaughtExceptionTask(handler, currentTimeMillis, ex, thread, settingsController)
            )
            try {
                // The crashing thread waits for the task. A timeout or other failure is logged,
                // not rethrown, so the exception handler itself never fails.
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (error: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", error)
            }
        }
    }
}
