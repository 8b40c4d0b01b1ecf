/*
 * Static helpers in a companion object: a class loader taken from a dedicated thread, coroutine
 * suspension and cancellation plumbing, image download and re-encoding, subscription period and
 * price formatting, Firebase Remote Config access and bounded system property parsing. The only
 * shared state used is classLoader and loaderThread, which getDynamiteClassLoader fills under the
 * companion's lock and later calls reuse. delay relies on getJobFromContext to schedule its
 * resume, getIntProperty delegates to getLongProperty, and the three period helpers share one
 * cascade of checks on an ISO-8601 period string. The URL-based image helpers do blocking network
 * I/O on the calling thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util3

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import app.compat.BitmapUtils
import app.core.AppSingleton
import app.coroutines.ActiveState
import app.coroutines.CancellableContinuation
import app.coroutines.CompletedState
import app.coroutines.CoroutineScopeImpl
import app.coroutines.DefaultJobHolder
import app.coroutines.JobElement
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import app.coroutines.internal.CancellableContinuationImpl
import app.coroutines.internal.UndecidedState
import app.editor.ui.ImageLoadAnimator
import app.events.CoroutineIntrinsics
import app.functions.ThreadBlock
import okhttp3.MediaType
import app.lang.UnitValue
import app.threads.NamedThread
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.subscriptionPeriod
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.daltaza.editor.R
import com.daltaza.editor.utils.SubPeriod
import kotlinx.coroutines.g_2
import okio.SegmentedByteString
import java.io.ByteArrayOutputStream
import java.net.URL
import java.nio.charset.Charset
import java.time.Period
import java.util.Arrays
import java.util.Currency
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class AppUtils {
    abstract fun fetchRecaptchaToken(siteKey: String?): Task<*>

    companion object {
        // Cached result of getDynamiteClassLoader; once non-null it is returned without touching
        // any thread.
        var classLoader: ClassLoader? = null
        // Thread whose context class loader is read; kept so a later call can retry the read
        // without searching again.
        var loaderThread: Thread? = null

        var cachedInstance: AppSingleton? = null
        // The thread starts immediately; a null name keeps whatever name NamedThread assigns.
        fun startNamedThread(name: String?, block: ThreadBlock) {
            NamedThread(block, 2).apply {
                name?.let { this.name = it }
            }.start()
        }

        // On a companion method this locks the companion object, so concurrent callers cannot both
        // create a loader thread.
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (classLoader == null) {
                if (loaderThread == null) {
                    // The search starts from the thread group of the main looper's thread.
                    val dynamiteGroup: ThreadGroup? = Looper.getMainLooper().thread.threadGroup

                    loaderThread = if (dynamiteGroup != null) {
                        // Locks the Void class object, which serializes this group and thread
                        // search with any other code that locks the same object.
                        synchronized(Void::class.java) {
                            try {
                                var group: ThreadGroup? = null
                                val groups = arrayOfNulls<ThreadGroup?>(dynamiteGroup.activeGroupCount())
                                dynamiteGroup.enumerate(groups)
                                for (currentGroup in groups) {
                                    if ("dynamiteLoader" == currentGroup!!.name) {
                                        group = currentGroup
                                        break
                                    }
                                }

                                // Reuses an existing "dynamiteLoader" group or creates it as a
                                // child, so repeated searches find the same group.
                                val targetGroup = group ?: ThreadGroup(dynamiteGroup, "dynamiteLoader")

                                var foundThread: Thread? = null
                                val threads = arrayOfNulls<Thread>(targetGroup.activeCount())
                                targetGroup.enumerate(threads)
                                for (ccl in threads) {
                                    if ("GmsDynamite" == ccl!!.name) {
                                        foundThread = ccl
                                        break
                                    }
                                }
                                // A running "GmsDynamite" thread is reused; otherwise a new one is
                                // created with a null context class loader before it starts, and a
                                // SecurityException there is only logged.
                                foundThread ?: DynamiteThread(targetGroup).also { thread ->
                                    try {
                                        thread.setContextClassLoader(null)
                                        thread.start()
                                    } catch (e: SecurityException) {
                                        Log.w(
                                            "DynamiteLoaderV2CL",
                                            "Failed to enumerate thread/threadgroup ${e.message}"
                                        )
                                    }
                                }
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                                null
                            }
                        }
                    } else null

                    // No thread means no loader: null is returned and nothing is cached, so the
                    // next call searches again.
                    if (loaderThread == null) {
                        return null
                    }
                }

                // The read runs under the thread's own monitor; if it fails or yields null,
                // classLoader stays null and the next call rereads it from the same thread.
                synchronized(loaderThread!!) {
                    try {
                        classLoader = loaderThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                    }
                }
            }
            return classLoader
        }

        fun createDefaultScope(): CoroutineScopeImpl {
            return CoroutineScopeImpl(null)
        }

        // Downloads and decodes the image, passes it through BitmapUtils.prepare, then pads it
        // with white: a 400x300 result becomes 400x400 with the picture in rows 50 to 349. An
        // undecodable stream returns null.
        fun loadImageAsDataUri(imageUrl: String): String? {
            val url = URL(imageUrl)
            val inputStream = url.openConnection().getInputStream()
            val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            return BitmapUtils.prepare(originalBitmap ?: return null).let { scaledBitmap ->
                val whiteBitmap = Bitmap.createBitmap(
                    scaledBitmap.width,
                    scaledBitmap.height + 100, Bitmap.Config.ARGB_8888
                )

                Canvas(whiteBitmap).apply {
                    drawColor(Color.WHITE)
                    drawBitmap(scaledBitmap, 0f, 50f, null)
                }
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument of 100 has no effect.
                whiteBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                // Base64.DEFAULT inserts line breaks into the output, and these end up inside the
                // data URI.
                val imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
                "data:image/png;base64,$imageBase64"
            }
        }

        // Does nothing when the context holds no Job.
        fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
            context[Job]?.cancel(cause)
        }

        fun resolveCharset(mediaType: MediaType?): Charset {
            // UTF-8 is used both when there is no media type and when it names no charset.
            return mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        }

        // copyOf pads the first array with nulls to the combined length and arraycopy fills that
        // tail: [a, b] and [c] give [a, b, c]. The runtime element type comes from the first
        // array.
        fun concatArrays(first: Array<Any?>, second: Array<Any?>): Array<Any?> {
            val sourceSize = first.size
            val destinationSize = second.size
            val result = Arrays.copyOf(first, sourceSize + destinationSize)
            return result.apply {
                System.arraycopy(second, 0, this, sourceSize, destinationSize)
            }
        }

        // TimeUnit.convert truncates toward zero and saturates at the Long limits: 1500
        // milliseconds become 1 second.
        fun convertDuration(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            val targetUnitKotlin = targetUnit.toTimeUnit()
            return targetUnitKotlin.convert(duration, sourceUnit.toTimeUnit())
        }

        // Only these four exact values are accepted; -90 or 360 throw.
        fun rotationToQuarterTurns(rotation: Int): Int {
            return when (rotation) {
                0 -> 0
                90 -> 1
                180 -> 2
                270 -> 3
                else -> throw IllegalArgumentException("Invalid rotation: $rotation")
            }
        }

        // A zero or negative delay returns at once. Long.MAX_VALUE is never scheduled, so only
        // cancellation can resume that wait. COROUTINE_SUSPENDED is passed up so the caller
        // suspends; any other result means the continuation is already settled and Unit is
        // returned.
        fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
            if (timeMillis <= 0L) return UnitValue.instance
            val cancellable = CancellableContinuation(1, CoroutineIntrinsics.intercepted(continuation))
            cancellable.initCancellability()
            if (timeMillis < Long.MAX_VALUE) {
                getJobFromContext(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
            }
            val result = cancellable.getResult()
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return result
            return UnitValue.instance
        }

        // An absent or active Job returns normally; an inactive one ends the call with a throw.
        fun ensureActive(context: CoroutineContext) {
            context[Job]?.let { job ->
                if (!job.isActive) {
                    throw (job as g_2).D()
                }
            }
        }

        /**
         * The value's source tells where it came from: 2 remote, anything else the app's default.
         */
        fun getRemoteConfigValue(config: FirebaseRemoteConfig, key: String): FirebaseRemoteConfigValue {
            return config.getValue(key)
        }

        // An unknown or null code makes Currency.getInstance throw, and the code itself is
        // returned. A symbol not ending in a currency character gets a trailing space as a
        // separator, so a symbol "CHF" becomes "CHF ".
        fun getCurrencySymbol(code: String?): String? {
            return try {
                val currency = Currency.getInstance(code ?: "")
                val symbol = currency.getSymbol(Locale.getDefault())
                if (Character.getType(symbol.last()) == Character.CURRENCY_SYMBOL.toInt()) symbol else "$symbol "
            } catch (e: Exception) {
                code
            }
        }

        // Uses the context's interceptor only when it is a JobElement, otherwise the shared
        // DefaultJobHolder instance.
        fun getJobFromContext(context: CoroutineContext): JobElement {
            return (context[ContinuationInterceptor] as? JobElement) ?: DefaultJobHolder.instance
        }

        // Gives the share by which monthlyPrice falls short of yearlyPrice: 5 and 10 give 100 - 50
        // = 50. A yearlyPrice of 0 gives an infinite or NaN result under double arithmetic.
        fun calculateDiscountPercent(monthlyPrice: Double, yearlyPrice: Double): Double {
            return 100 - (monthlyPrice * 100 / yearlyPrice)
        }

        // Tries to take over a reusable continuation already attached to the given one and falls
        // back to a new instance when none can be reused.
        fun claimCancellableContinuation(continuation: Continuation<*>): CancellableContinuation<*> {
            if (continuation !is CancellableContinuationImpl) {
                return CancellableContinuation(1, continuation)
            }

            var result: CancellableContinuation<*>? = null

            // Spin loop on the reusable slot. Null is marked claimed and yields no reuse. A stored
            // continuation is swapped for the claimed marker with compareAndSet and reused when
            // that succeeds. The marker or a Throwable means another claim is in progress, so the
            // loop keeps polling.
            loop@ while (true) {
                val updater = CancellableContinuationImpl.reusableUpdater
                val oldState = updater.get(continuation)
                val newState = UndecidedState.reusableClaimed
                when {
                    oldState == null -> {
                        updater.set(continuation, newState)
                        break
                    }

                    oldState is CancellableContinuation<*> -> {
                        if (updater.compareAndSet(continuation, oldState, newState)) {
                            result = oldState
                            break
                        }
                        if (updater.get(continuation) == oldState) continue@loop
                    }

                    oldState === newState || oldState is Throwable -> {
                        // claimed elsewhere: keep spinning until it is released
                    }

                    else -> error("Inconsistent state $oldState")
                }
            }
            // Reuse is allowed only if the continuation has no idempotent completion. Its decision
            // and state fields are then reset to active. Otherwise it is detached and a fresh
            // instance is made.
            result?.let { cc ->
                // reuse the claimed continuation unless it has already been resumed
                val state = CancellableContinuation.stateUpdater.get(cc)
                if (state !is CompletedState || state.idempotentResume == null) {
                    CancellableContinuation.decisionUpdater.set(cc, 536870911)
                    CancellableContinuation.stateUpdater.set(cc, ActiveState.instance)
                } else {
                    cc.detachChild()
                    result = null
                }
                result?.let { return cc }
            }
            return CancellableContinuation(2, continuation)
        }


        // Returns the Remote Config instance of the default Firebase app.
        fun getRemoteConfig(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }

        // JvmStatic lets Java callers invoke this on the class without the Companion reference.
        @JvmStatic
        fun isNullOrEmpty(value: String?): Boolean {
            return value.isNullOrEmpty()
        }

        // Null or empty gives the unknown label. Years are checked before months, so "P1Y6M" is a
        // year. Only 7 to 14 days count as a week: "P2W" parses to 14 days and passes, "P1D" does
        // not. Parse failures are caught and give the unknown label, and every label is lowercased
        // with Locale.ROOT.
        fun getPeriodLabelLowercase(context: Context, isoPeriod: String?): String {
            return try {
                if (isoPeriod.isNullOrEmpty()) {
                    return context.getString(R.string.label_unknown).lowercase(Locale.ROOT)
                }

                val period = Period.parse(isoPeriod)
                when {
                    period.years > 0 -> context.getString(R.string.label_year).lowercase(Locale.ROOT)
                    period.months > 0 -> context.getString(R.string.label_month).lowercase(Locale.ROOT)
                    period.days in 7..14 -> context.getString(R.string.label_week).lowercase(Locale.ROOT)
                    else -> context.getString(R.string.label_unknown).lowercase(Locale.ROOT)
                }
            } catch (e: Exception) {
                context.getString(R.string.label_unknown).lowercase(Locale.ROOT)
            }
        }
        // Same cascade as the lowercase variant but without a catch, so a malformed string
        // propagates DateTimeParseException to the caller.
        fun getPeriodDisplayName(context: Context, isoPeriod: String?): String {
            if (isoPeriod.isNullOrEmpty()) {
                return context.getString(R.string.label_unknown)
            }

            val period = Period.parse(isoPeriod)
            return when {
                period.years > 0 -> context.getString(R.string.label_yearly)
                period.months > 0 -> context.getString(R.string.label_monthly)
                period.days in 7..14 -> context.getString(R.string.label_weekly)
                else -> context.getString(R.string.label_unknown)
            }
        }


        // Commas with no spaces: ["a", "b"] gives "a,b", and an empty array gives "".
        fun joinWithComma(values: Array<String>): String {
            val sb = StringBuilder()
            values.forEachIndexed { index, s ->
                sb.append(s)
                if (index != values.size - 1) sb.append(",")
            }
            return sb.toString()
        }


        // The range is inclusive while nextInt's upper bound is exclusive. 1..6 calls nextInt(1,
        // 7). A range ending at Int.MAX_VALUE is shifted down one and back up, and the full Int
        // range falls back to nextInt().
        fun Random.Default.nextIntInRange(range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val from = range.first
            val until = range.last

            if (until < Int.MAX_VALUE) {
                return nextInt(from, until + 1)
            } else if (from > Int.MIN_VALUE) {
                return nextInt(from - 1, until) + 1
            } else {
                return nextInt()
            }
        }

        // Uses the same cascade as the label helpers; any failure to obtain or parse the period
        // string yields Unknown.
        fun getSubscriptionPeriod(product: CaltaliaProduct?): SubPeriod {
            return try {
                if (product == null) {
                    SubPeriod.Year
                }
                val isoPeriod = product?.productDetails?.subscriptionPeriod()
                val period = Period.parse(isoPeriod)
                when {
                    period.years > 0 -> SubPeriod.Year
                    period.months > 0 -> SubPeriod.Month
                    period.days in 7..14 -> SubPeriod.Week
                    else -> SubPeriod.Unknown
                }
            } catch (e: Exception) {
                SubPeriod.Unknown
            }
        }

        // Removes 60 rows at the top and bottom: a 1000-row image keeps rows 60 to 939. Images of
        // 120 rows or fewer make createBitmap throw.
        fun loadCroppedBitmap(imageUrl: String): Bitmap? {
            val url = URL(imageUrl)
            val inputStream = url.openConnection().getInputStream()
            val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
            val croppedBitmap = Bitmap.createBitmap(
                originalBitmap,
                0, 60,
                originalBitmap.width,
                originalBitmap.height - 120
            )

            return croppedBitmap
        }

        fun loadImageWithAnimation(view: ImageView, imagePath: String) {
            val scaleXStart = view.scaleX
            val scaleYStart = view.scaleY
            val scaleXEnd = 1f
            val scaleYEnd = 1f
            // Zero-duration animators snap scale back to 1 at once, so the load starts from the
            // view's natural size whatever scale it had.
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleXStart, scaleXEnd)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleYStart, scaleYEnd)
            scaleXAnimator.duration = 0
            scaleYAnimator.duration = 0
            scaleXAnimator.start()
            scaleYAnimator.start()
            // Glide cancels any earlier load into the same view, and ImageLoadAnimator receives
            // the request's callbacks.
            Glide.with(view.context)
                .load(imagePath)
                .listener(ImageLoadAnimator(view))
                .into(view)
        }
        // Maps a byte offset to the segment holding it by searching the cumulative sizes for pos +
        // 1. With segment sizes 3 and 4 the directory starts [3, 7]: pos 2 finds 3 at index 0,
        // while pos 3 misses 4 and its inverted insertion point gives segment 1.
        fun findSegmentIndex(string: SegmentedByteString, pos: Int): Int {
            val index = pos + 1
            // only the first half of the directory holds the cumulative segment sizes
            return Arrays.binarySearch(string.directory, 0, string.segments.size, index).let {
                if (it >= 0) it else it.inv()
            }
        }

        // The `default` parameter acts as the inclusive lower bound. A missing or unreadable
        // property returns defaultValue without a range check. Non-numeric text or a value outside
        // default..max throws IllegalStateException: with bounds 1..10, "0" throws.
        fun getLongProperty(propertyName: String, defaultValue: Long, default: Long, max: Long): Long {
            val property = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue

            val value = property.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$property'")

            if (value !in default..max) {
                throw IllegalStateException("System property '$propertyName' should be in range $default..$max, but is '$value'")
            }
            return value
        }

        fun getIntProperty(
            propertyName: String,
            default: Int,
            min: Int = 1,
            max: Int = Int.MAX_VALUE
        ): Int {
            // The int default is passed as the fallback and min as the lower bound; toInt cannot
            // overflow because the result lies within Int bounds.
            return getLongProperty(propertyName, default.toLong(), min.toLong(), max.toLong()).toInt()
        }

    }
}
