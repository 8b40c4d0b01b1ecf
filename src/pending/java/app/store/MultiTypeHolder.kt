package app.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation

import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.internal.base.zac
import com.google.android.gms.measurement.internal.zzmu
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken

import adapters.SourceAdapter
import analytics.EventReceiver
import app.util3.AppUtils
import common.SourceHandle
import common.TextJoin
import compat.ColorCompat
import converter.ResponseConverter
import graphics.InsetsValue
import http.BodyCharReader
import http.HttpBody
import imageheader.HeaderTypeReader
import insets.WindowInsetsListener
import insets.WindowInsetsState
import layout.PaddingState
import measurement.DelayedTask
import measurement.MeasurementFlags
import measurement.MeasurementFrontend
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import moduleinstall.InstallApiClient
import moduleinstall.InstallCallback
import moduleinstall.InstallService
import padding.PaddingInsetsListener
import pairs.ValuePair
import pool.ArrayCache
import pool.GroupEntry
import pool.Reusable
import remoteconfig.ConfigContainer
import remoteconfig.ConfigContainerEntry
import roomdb.Database
import roomdb.StateHolder
import rollouts.RolloutEntry
import rollouts.RolloutEntryBuilder
import rollouts.RolloutsSnapshot
import tasks.DeferredCall
import util.iterator.ArgTypeRegistry

import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ThreadPoolExecutor

import org.json.JSONArray
import org.json.JSONException

// Shared holder; what primary and secondary hold and which members apply depends on kind.
class MultiTypeHolder : com.google.android.gms.common.api.internal.u_2, WindowInsetsListener,
    SuccessContinuation<Any?, Any?>, ResponseConverter {
    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The second argument is never read; only kind is set and primary and secondary stay null.
     */
    constructor(kind: Int, extra: Int) : super() {
        this.kind = kind
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) : super() {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The order is swapped against the three-argument form above: value goes to primary and obj to
     * secondary.
     */
    constructor(obj: Any?, value: Any?, kind: Int) : super() {
        this.kind = kind
        this.primary = value
        this.secondary = obj
    }

    constructor(queue: ThreadPoolExecutor) : super() {
        this.kind = 18
        this.secondary = ArgTypeRegistry()
        this.primary = queue
    }

    constructor(obj: Any?) : super() {
        this.kind = 12
        com.bumptech.glide.d_2.i(obj)
        this.secondary = obj
        this.primary = ArrayList<Any?>()
    }

    /**
     * Kind 11 leaves both slots null. Every other kind gets a GroupEntry(null) head for the linked
     * groups in primary and the key-to-group map in secondary.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
        if (kind != 11) {
            this.primary = GroupEntry(null)
            this.secondary = HashMap<Any?, Any?>()
        }
    }

    constructor(b: Database?, kind: Int) : super() {
        this.kind = kind
        // Kind 3 keeps an identity-based set, so two equal but distinct objects are both kept.
        if (kind != 3) {
            this.primary = b
            this.secondary = EntityInserter(this, b, 3)
        } else {
            this.primary = b
            val setNewSetFromMap = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            this.secondary = setNewSetFromMap
        }
    }

    constructor(b: SourceHandle?) : this(SourceAdapter(b))

    constructor(b: SourceAdapter?) : super() {
        this.kind = 9
        this.secondary = StateHolder()
        this.primary = b
    }

    constructor(b: WindowInsetsAnimation.Bounds) : super() {
        this.kind = 2
        this.primary = InsetsValue.toCompat(b.lowerBound)
        this.secondary = InsetsValue.toCompat(b.upperBound)
    }

    /**
     * Appends "argtype=value" for the kind 12 toString, e.g. "id=7". A null obj is written as
     * "null".
     */
    fun addKeyValue(obj: Any?, argtype: String?) {
        val strI = TextJoin.concat(argtype, "=", obj.toString())
        @Suppress("UNCHECKED_CAST")
        (this.primary as MutableList<Any?>).add(strI)
    }

    override fun accept(anyClient: Any?, completion: Any?) {
        val request = this.secondary as ApiFeatureRequest?
        val client = anyClient as InstallApiClient
        val taskCompletionSource = completion as TaskCompletionSource<*>?

        val callback = InstallCallback(taskCompletionSource)
        val service = client.service as InstallService
        val obtain = service.zaa()
        zac.zae(obtain, callback)
        zac.zad(obtain, request)
        zac.zae(obtain, null)
        service.zac(2, obtain)
    }

    /**
     * Looks up the group for key and moves it to the front, right after the head. It then takes
     * that group's last value, or returns null if the group is empty or new.
     */
    fun pollEntry(key: Reusable): Any? {
        @Suppress("UNCHECKED_CAST")
        val entries = this.secondary as MutableMap<Any?, Any?>
        var entry = entries[key] as GroupEntry?
        if (entry == null) {
            entry = GroupEntry(key)
            entries.put(key, entry)
        } else {
            // The map already holds an equal key, so this one is offered back rather than kept.
            key.offer()
        }
        // Unlink the entry and move it right after the head.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        entry.prev = this.primary as GroupEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        // Taking from the end means the value added last by put2 is handed out first.
        val values = entry.values
        val size = values?.size ?: 0
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(snapshot: ConfigContainerEntry): RolloutsSnapshot {
        val jSONArray: JSONArray = snapshot.rolloutMetadata
        val templateVersion = snapshot.templateVersion
        val hashSet = HashSet<Any?>()
        var i = 0
        try {
            while (i < jSONArray.length()) {
                val jSONObject = jSONArray.getJSONObject(i)
                val string = jSONObject.getString("rolloutId")
                val jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys")
                if (jSONArray2.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            string,
                            jSONArray2
                        )
                    )
                }
                // optString falls back to "" when the key array is empty, so a rollout with no
                // affected keys gets parameter key "".
                val strOptString = jSONArray2.optString(0, "")
                val config = (this.primary as ConfigContainer).current()
                // The value is looked up in the primary container's current config first, then in
                // the secondary one. If the key is missing from both, or neither has a current
                // config, the value is "".
                var string2 = config?.let {
                    try {
                        return@let it.configs.getString(strOptString)
                    } catch (unused: JSONException) {
                        return@let null
                    }
                }
                if (string2 == null) {
                    val config2 = (this.secondary as ConfigContainer).current()
                    string2 = (if (config2 != null) {
                        try {
                            config2.configs.getString(strOptString)
                        } catch (unused2: JSONException) {
                            null
                        }
                    } else {
                        null
                    }) ?: ""
                }
                val maxValueLength = RolloutEntry.maxValueLength

                val b = RolloutEntryBuilder()
                if (string == null) {
                    throw NullPointerException("Null rolloutId")
                }
                b.rolloutId = string
                val string3 = jSONObject.getString("variantId")
                if (string3 == null) {
                    throw NullPointerException("Null variantId")
                }
                b.variantId = string3
                if (strOptString == null) {
                    throw NullPointerException("Null parameterKey")
                }
                b.parameterKey = strOptString
                b.parameterValue = string2
                b.templateVersion = templateVersion
                b.setFlags = b.setFlags or 1

                // Entries go into a set, so a rollout whose fields all match an earlier one
                // appears once.
                hashSet.add(b.build())
                i++
            }
            return RolloutsSnapshot(hashSet)
        } catch (e: JSONException) {
            throw FirebaseRemoteConfigClientException(
                "Exception parsing rollouts metadata to create RolloutsState.",
                e
            )
        }
    }

    override fun convert(responseBody: Any?): Any? {
        val body = responseBody as HttpBody
        val gson = this.primary as Gson
        // The reader is cached on the body, so a later read reuses the same reader and its decoded
        // charset.
        var source = body.reader
        if (source == null) {
            source = BodyCharReader(body.source(), AppUtils.resolveCharset(body.contentType()))
            body.reader = source
        }
        val reader = gson.newJsonReader(source)
        try {
            val value = (this.secondary as TypeAdapter<*>).read(reader)
            // Trailing content after the first JSON value fails the conversion rather than being
            // ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            } else {
                return value
            }
        } finally {
            // The body is closed whether the read succeeds or throws.
            body.close()
        }
    }

    @Throws(IOException::class)
    fun getImageType(typeReader: HeaderTypeReader): ImageHeaderParser.ImageType {
        var stream: com.bumptech.glide.load.resource.bitmap.a_2? = null
        val imageTypeC: ImageHeaderParser.ImageType
        try {
            stream = com.bumptech.glide.load.resource.bitmap.a_2(
                FileInputStream((primary as com.bumptech.glide.load.data.n_2).a().fileDescriptor),
                this.secondary as ArrayCache?
            )
            imageTypeC = typeReader.readType(stream)
        } finally {
            if (stream != null) {
                stream.d()
            }
            (this.primary as com.bumptech.glide.load.data.n_2).a()
        }
        return imageTypeC
    }

    override fun equals(other: Any?): Boolean {
        if (this.kind != 4) {
            return super.equals(other)
        }
        var result = false
        if (other is ValuePair) {
            if (this.primary == null && this.secondary == null) {
                result = true
            }
        }
        return result
    }

    fun openUri(context: Context, uri: Uri) {
        (this.primary as Intent).data = uri
        ColorCompat.startActivity(context, this.primary as Intent, this.secondary as Bundle?)
    }

    /**
     * With no cache held, a fresh array of exactly length bytes is allocated.
     */
    fun getBytes(length: Int): ByteArray? {
        if (this.secondary == null) {
            return ByteArray(length)
        }
        return (this.secondary as ArrayCache).get(ByteArray::class.java, length) as ByteArray?
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val listener = this.primary as PaddingInsetsListener
        val source = this.secondary as PaddingState
        // A fresh copy is passed on each call, so the listener can change it without touching the
        // padding kept in secondary.
        val padding = PaddingState()
        padding.start = source.start
        padding.top = source.top
        padding.end = source.end
        padding.bottom = source.bottom
        return listener.onApplyInsets(view, insets, padding)
    }

    override fun hashCode(): Int {
        if (this.kind != 4) {
            return super.hashCode()
        }
        // A null half counts as 0. Because xor is symmetric, swapping primary and secondary gives
        // the same hash.
        val hashCode = if (this.primary == null) 0 else this.primary.hashCode()
        return hashCode xor (this.secondary?.hashCode() ?: 0)
    }

    fun onTriggerRegisterFailed(e: Throwable) {
        (this.secondary as MeasurementFrontend).checkOnWorkerThread()
        val q1Var = this.secondary as MeasurementFrontend
        // This is cleared before any branch, so a new registration is not blocked by this failure.
        q1Var.registeringTrigger = false

        if (!q1Var.config().isEnabled(null, MeasurementFlags.triggerRetryEnabled)) {
            (this.secondary as MeasurementFrontend).abandonTriggerRegistration()
            (this.secondary as MeasurementFrontend).zzj().errorLog.logWithValue(
                "registerTriggerAsync failed with throwable",
                e
            )
            return
        }

        (this.secondary as MeasurementFrontend).pendingTriggers().add(this.primary as zzmu?)
        val frontend = this.secondary as MeasurementFrontend
        // Past the delay limit the retry delay starts over and no retry is scheduled.
        if (frontend.retryDelaySeconds > 64) {
            frontend.retryDelaySeconds = 1
            val logger = frontend.zzj()
            val appIdValue = MeasurementLogger.wrap(
                (this.secondary as MeasurementFrontend).appIdentity().appId()
            )
            val errorValue = MeasurementLogger.wrap(e.toString())
            logger.warningLog.logWithTwoValues(
                appIdValue,
                "registerTriggerAsync failed. May try later. App ID, throwable",
                errorValue
            )
            return
        }

        val logger = frontend.zzj()
        val appIdValue = MeasurementLogger.wrap(
            (this.secondary as MeasurementFrontend).appIdentity().appId()
        )
        val delayValue = MeasurementLogger.wrap(
            (this.secondary as MeasurementFrontend).retryDelaySeconds.toString()
        )
        val errorValue = MeasurementLogger.wrap(e.toString())
        logger.warningLog.logWithThreeValues(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable",
            appIdValue,
            delayValue,
            errorValue
        )

        val q1Var2 = this.secondary as MeasurementFrontend
        // The delay doubles after each scheduled retry, giving waits of 1, 2, 4 and so on up to 64
        // seconds. At 128 the check above resets it to 1 without scheduling.
        val i = q1Var2.retryDelaySeconds
        // One DelayedTask is created lazily and reused for every later retry.
        if (q1Var2.retryTask == null) {
            q1Var2.retryTask = DelayedTask(
                q1Var2,
                q1Var2.runtime as MeasurementRuntime,
                0
            )
        }
        q1Var2.retryTask!!.schedule((i * 1000).toLong())
        (this.secondary as MeasurementFrontend).retryDelaySeconds =
            (this.secondary as MeasurementFrontend).retryDelaySeconds shl 1
    }

    fun onMessageReceived(eventOrigin: Int, eventParams: Bundle) {
        val additionalParams = String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            eventOrigin,
            eventParams
        )
        // Level 2 is Log.VERBOSE, so the message is built every time but only logged when verbose
        // logging is on.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", additionalParams, null)
        }
        val string = eventParams.getString("name")
        // Messages without a "name" are dropped.
        if (string == null) {
            return
        }

        val paramsBundle = eventParams.getBundle("params") ?: Bundle()
        val params = paramsBundle
        val value = params.getString("_o")
        // An "_o" of "clx" routes to primary and anything else, including a missing "_o", to
        // secondary. A null receiver drops the event.
        val other = if ("clx".equals(value)) {
            this.primary as EventReceiver?
        } else {
            this.secondary as EventReceiver?
        }

        if (other != null) {
            other.onEvent(params, string)
        }
    }

    /**
     * New groups go to the tail, so a key that is only ever put, never polled, is the first that
     * evict reaches.
     */
    fun put2(k: Reusable, pair: Any?) {
        @Suppress("UNCHECKED_CAST")
        val entries = this.secondary as MutableMap<Any?, Any?>
        var entry = entries.get(k) as GroupEntry?
        if (entry == null) {
            entry = GroupEntry(k)
            entry.next = entry
            entry.prev = entry
            // Link the new entry in just before the head, at the tail of the list.
            val head = this.primary as GroupEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries.put(k, entry)
        } else {
            // As in pollEntry, the duplicate key is offered back and the stored key stays.
            k.offer()
        }

        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(pair)
    }

    /**
     * Walks from the tail, which holds the least recently polled group, towards the head. It
     * returns the first value it finds and drops every empty group it passes. It returns null once
     * only the head is left.
     */
    fun evict(): Any? {
        var last = (this.primary as GroupEntry).prev
        while (true) {
            if (last == this.primary as GroupEntry) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            var found: Any? = null
            if (size > 0) {
                found = last.values.removeAt(size - 1)
            }
            if (found != null) {
                return found
            }
            // Empty group: unlink it, drop its key and move on to the previous one.
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            @Suppress("UNCHECKED_CAST")
            val entries = this.secondary as MutableMap<Any?, Any?>
            val key = last.key
            entries.remove(key)
            (key as Reusable).offer()
            // Unlinking changed only the neighbours' pointers, so last.prev still leads to the
            // next group to try.
            last = last.prev
        }
    }

    override fun then(task: Any?): Task<Any?> {
        val bool = task as Boolean?
        val controller = this.secondary as com.google.firebase.crashlytics.internal.common.a_2
        @Suppress("UNCHECKED_CAST")
        return controller.e.y(DeferredCall(4, this, bool)) as Task<Any?>
    }

    override fun toString(): String {
        if (this.kind != 2) {
            if (this.kind == 4) {
                return "Pair{" + this.primary + " " + this.secondary + "}"
            }
            if (this.kind == 8) {
                // Prints each group as key and value count, e.g. "GroupedLinkedMap( {a:2}, {b:0}
                // )".
                val sb = StringBuilder("GroupedLinkedMap( ")
                var oEntry = (this.primary as GroupEntry).next
                var hasEntries = false
                while (oEntry != (this.primary as GroupEntry)) {
                    sb.append('{')
                    sb.append(oEntry.key)
                    sb.append(':')
                    sb.append(oEntry.values?.size ?: 0)
                    sb.append("}, ")
                    oEntry = oEntry.next
                    hasEntries = true
                }

                // This drops the trailing ", " only when at least one group was printed, so an
                // empty map prints "GroupedLinkedMap(  )".
                if (hasEntries) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")

                return sb.toString()
            }

            if (this.kind == 12) {
                // Prints the simple class name of secondary and the pairs from addKeyValue, e.g.
                // "Foo{id=7, size=3}".
                val sb2 = StringBuilder(100)
                sb2.append(this.secondary!!.javaClass.simpleName)
                sb2.append('{')
                val size = (this.primary as List<*>).size
                for (i in 0 until size) {
                    sb2.append((this.primary as List<*>)[i] as String?)
                    if (i < size - 1) {
                        sb2.append(", ")
                    }
                }

                sb2.append('}')
                return sb2.toString()
            }

            return super.toString()
        }
        return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}"
    }

}
