package common

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.databinding.m_2
import androidx.databinding.x_2
import androidx.databinding.y_2
import androidx.lifecycle.v_2

import app.registry.ResultCallback
import app.store.PrefixBuilder
import app.events.SessionEventsState
import events.AppEventsHelper
import events.AttributionLookup

import com.airbnb.lottie.network.FileExtension
import com.android.billingclient.api.ProxyBillingActivity
import com.bumptech.glide.load.data.e_2
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.d_2
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbr
import com.google.zxing.BarcodeFormat

import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ResourceLoader
import loaders.UriFetcherFactory
import loaders.UriLoader

import delegate.PanelState
import delegate.WindowDelegate

import menus.MenuCallback
import menus.MenuModel
import menus.SubMenuModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import encoders.Ean13Encoder
import encoding.BarcodeEncoder
import matrix.BarcodeMatrix

import fragments.BaseFragment
import fragments.FragmentCallback

import insets.InsetsListener
import insets.WindowInsetsData

import streams.OnSubscribe
import streams.Subscriber
import streams.SubscriberHandle
import streams.SubscribeTask

import factories.InstanceFactory
import jobs.JobFactory
import jobs.JobSource
import cache.CacheProvider
import pools.ObjectPool
import sheet.InsetsCallback
import sheet.SheetDialog
import provider.CacheContext
import defaults.DefaultObject

import v4.ContextHolder

/**
 * One class serving many callback roles; [kind] picks the role and [target] holds the object that
 * role casts to, so a method must only be called on an instance built for it.
 */
class CompositeHandler : MenuCallback, m_2, ResultCallback, InstanceFactory, LoaderFactory, AssetFetcherFactory,
	UriFetcherFactory, FragmentCallback,
	d_2, SuccessContinuation<Void?, ModuleInstallResponse?>, InsetsListener,
	Continuation<Any?, Task<String>?>, BarcodeEncoder, OnSubscribe {
	constructor(bs: ByteArray, i: Int) {
		this.kind = 12
		// The limit caps reads at i bytes; [readShort] measures what remains against it.
		this.target = ByteBuffer.wrap(bs).order(ByteOrder.BIG_ENDIAN).limit(i)
	}

	override fun then(ignored: Void?): Task<ModuleInstallResponse?> {
		val reference = this.target as AtomicReference<*>
		return if (reference.get() != null) {
			Tasks.forResult(reference.get() as ModuleInstallResponse?)
		} else {
			// An empty reference gives a failed task rather than a null result.
			Tasks.forException(ApiException(Status.q))
		}
	}

	constructor(action: RecaptchaAction?) {
		kind = 18
		target = action
	}

	override fun then(task: Task<Any?>): Task<String>? {
		val current = this.kind
		// Only kind 18 holds a RecaptchaAction; every other kind gives null.
		if (current != 18) {
			return null
		} else {
			var recaptchaTask: Task<String>
			if (task.isSuccessful()) {
				recaptchaTask = (task.getResult() as RecaptchaTasksClient)
					.executeTask((target as RecaptchaAction))
			} else {
				val exception = task.getException()
				com.bumptech.glide.d_2.i(exception)
				// Config-fetch errors of this type are logged and passed as a successful empty
				// token, so the caller goes on without one; any other error fails the task.
				if (exception is zzbr) {
					if (Log.isLoggable("RecaptchaHandler", 4)) {
						Log.i(
							"RecaptchaHandler",
							"Ignoring error related to fetching recaptcha config - " + exception.message,
						)
					}
					recaptchaTask = Tasks.forResult("")
				} else {
					recaptchaTask = Tasks.forException(exception!!)
				}
			}

			return recaptchaTask
		}
	}

	override fun a(result: ConnectionResult) {
		// On zero the client requests its remote service with its own scopes; otherwise the result
		// goes to the listener from zzc, if there is one.
		if (result.b == 0) {
			val client = this.target as com.google.android.gms.common.internal.f_2
			client.getRemoteService(null, client.getScopes())
		} else if (com.google.android.gms.common.internal.f_2.zzc((this.target as com.google.android.gms.common.internal.f_2)) != null) {
			com.google.android.gms.common.internal.f_2.zzc(
				(this.target as com.google.android.gms.common.internal.f_2),
			).c(
				result,
			)
		}
	}

	constructor(source: JobSource) {
		kind = 4
		target = source
	}

	override fun createUriFetcher(uri: Uri): e_2 {
		return com.bumptech.glide.load.data.a_2(
			(target as ContentResolver?),
			uri,
			1,
		)
	}

	override fun createAssetFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.k_2 {
		return com.bumptech.glide.load.data.k_2(manager, path, 1)
	}

	override fun onActivityResult(value: Any?) {
		val billingActivity = (target as ProxyBillingActivity)
		val activityResult = (value as ActivityResult)
		val intent = activityResult.b
		val responseCode = zzb.zzc(intent, "ProxyBillingActivity")
		val resultReceiver = billingActivity.F
		// The receiver is told before the checks, so it hears even failed results.
		resultReceiver?.send(responseCode, intent?.extras)
		val resultCode = activityResult.a
		// -1 is RESULT_OK and 0 is the billing OK code; anything else is only logged, and the
		// activity always finishes.
		if (resultCode != -1 || responseCode != 0) {
			zzb.zzk(
				"ProxyBillingActivity",
				"Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode,
			);
		}
		billingActivity.finish()
	}

	override fun onApplyWindowInsets(view: View?, windowInsets: WindowInsetsData): WindowInsetsData {
		val behavior = target as SheetDialog
		val oldCallback = behavior.insetsCallback
		if (oldCallback != null) {
			// The old callback is removed first, so a dialog never keeps a stale callback holding
			// earlier insets.
			behavior.sheetBehavior.W.remove(oldCallback)
		}

		val callback = InsetsCallback(behavior.sheetView, windowInsets);
		behavior.insetsCallback = callback
		callback.setWindow(behavior.window)
		val bottomSheetBehavior = behavior.sheetBehavior
		val currentCallback = behavior.insetsCallback
		val arrayList = bottomSheetBehavior.W
		// Guards against adding the same callback twice.
		if (!arrayList.contains(currentCallback)) {
			arrayList.add(currentCallback)
		}

		return windowInsets;
	}

	constructor(binding: x_2, i: Int, queue: ReferenceQueue<in x_2>?) {
		kind = 6
		target = y_2(binding, i, this, queue)
	}

	@Synchronized
	fun getSessionState(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
		return (this.target as HashMap<AccessTokenAppIdPair?, SessionEventsState?>)[accessTokenAppIdPair]
	}

	override fun getType(): Type? {
		return this.target as Type
	}

	override fun encode(
		contents: String,
		barcodeFormat: BarcodeFormat,
		width: Int,
		height: Int,
		hints: Map<Any, Any>?,
	): BarcodeMatrix {
		if (barcodeFormat != BarcodeFormat.UPC_A) {
			throw IllegalArgumentException("Can only encode UPC-A, but got $barcodeFormat")
		} else {
			// UPC-A is EAN-13 with a leading zero, e.g. "012345678905" is encoded as
			// "0012345678905".
			return (this.target as Ean13Encoder).encode("0$contents", BarcodeFormat.EAN_13, width, height, hints)
		}
	}

	/**
	 * Shares one lock with the other state methods. With no attribution identifiers it returns
	 * null and stores nothing.
	 */
	@Synchronized
	fun getOrCreateSessionState(accessTokenAppIdPair: AccessTokenAppIdPair?): SessionEventsState? {
		val map = this.target as HashMap<AccessTokenAppIdPair?, SessionEventsState?>
		var state = map[accessTokenAppIdPair]
		if (state == null) {
			val applicationContext = ContextHolder.applicationContext();
			val identifiers = AttributionLookup.forContext(applicationContext);
			if (identifiers != null) {
				state = SessionEventsState(
					identifiers,
					AppEventsHelper.shared.deviceIdFor(applicationContext),
				)
			}
		}

		if (state == null) {
			return null;
		}
		map[accessTokenAppIdPair] = state
		return state
	}

	constructor(i: Int) {
		kind = i
		// Kind 14 holds the session-state map, 20 the EAN-13 encoder, all others a default object.
		target = if (i != 14) if (i != 20) DefaultObject.INSTANCE else Ean13Encoder(0) else HashMap<AccessTokenAppIdPair?, SessionEventsState?>()
	}

	override fun onDataFailed(value: Any?) {
		PrefixBuilder.consume(value)
		// Always throws after handing the value on.
		throw NullPointerException()
	}

	override fun onFetchFailed(value: Any?) {
		PrefixBuilder.consume(value)
		throw NullPointerException()
	}

	override fun subscribe(source: Subscriber): Any? {
		val handle = SubscriberHandle(source)
		source.attach(SubscribeTask(0, this, handle))
		return handle;
	}

	override fun createLoader(factory: LoaderRegistry): Loader {
		val kind = this.kind
		// Kind 9 loads assets, 10 loads resources through the registry's Uri stream loader, others
		// load Uris.
		return if (kind != 9) if (kind != 10) UriLoader(this) else ResourceLoader(
			target as Resources,
			factory.loaderFor(Uri::class.java, InputStream::class.java),
		) else AssetLoader(target as AssetManager, this)
	}

	@Throws(IOException::class)
	fun writeToCache(str: String, inputStream: InputStream, fileExtension: FileExtension): File {
		// Written under the temporary name.
		val name = cacheFileName(str, fileExtension, true)
		val file =
			File(getNetworkCacheDir(), name)
		try {
			val output = FileOutputStream(file)
			try {
				val buffer = ByteArray(1024)
				while (true) {
					val read: Int = inputStream.read(buffer)
					if (read == -1) {
						break
					} else {
						output.write(buffer, 0, read)
					}
				}

				output.flush()
			} finally {
				output.close()
			}
		} finally {
			// The input is closed even when opening or writing the output fails.
			inputStream.close()
		}

		return file
	}

	override fun p(owner: v_2?) {
	}

	override fun createEngine(): Any? {
		val factory = target as JobFactory
		return com.bumptech.glide.load.engine.a_2(
			factory.cacheProvider as CacheProvider,
			factory.pool as ObjectPool,
		)
	}

	/** Reads the short at [index], or -1 when fewer than two bytes remain there. */
	fun readShort(index: Int): Short {
		// remaining() equals the limit while the position stays at 0; e.g. with limit 10, index 8
		// reads and index 9 gives -1.
		return if ((this.target as ByteBuffer).remaining() - index >= 2) {
			(this.target as ByteBuffer).getShort(index)
		} else (-1).toShort();
	}

	@Synchronized
	fun getStateKeys(): Set<Any?> {
		// The set is backed by the map, so later additions show through it.
		return (this.target as HashMap<Any?, SessionEventsState?>).keys
	}

	override fun onCloseMenu(
		menu: MenuModel,
		allMenusAreClosing: Boolean,
	) {
		val current = this.kind;
		if (current == 2) {
			val rootMenu = menu.getRootMenu();
			val isSubMenu = rootMenu != menu
			val windowDelegate = target as WindowDelegate
			val closingMenu = if (isSubMenu) rootMenu else menu;
			var panels = windowDelegate.panels
			var panel: PanelState? = null
			// A missing panel array counts as empty, so nothing is closed.
			if (panels == null) {
				panels = arrayOfNulls<PanelState?>(0)
			}

			val length = panels.size
			var i = 0
			while (true) {
				if (i < length) {
					val candidate = panels[i];
					if (candidate != null && candidate.menu == closingMenu) {
						panel = candidate
						break;
					}
					i += 1
				} else {
					break
				}
			}

			if (panel != null) {
				// For a submenu the root's panel is reported closed and then closed outright,
				// whatever allMenusAreClosing says.
				if (isSubMenu) {
					windowDelegate.dispatchPanelClosed(panel.featureId, panel, rootMenu)
					windowDelegate.closePanel(panel, true)
				} else {
					windowDelegate.closePanel(panel, allMenusAreClosing)
				}
			}
		} else {
			if (menu is SubMenuModel) {
				menu.getRootMenu().close(false);
			}

			val presenter = this.target as androidx.appcompat.widget.b_2
			val callback = presenter.e
			if (callback != null) {
				callback.onCloseMenu(menu, allMenusAreClosing)
			}
		}
	}

	fun getNetworkCacheDir(): File {
		val directory =
			File(((this.target as CacheContext).context as Context).cacheDir, "lottie_network_cache")
		// A plain file at this path would block mkdirs, so it is removed first.
		if (directory.isFile) {
			directory.delete()
		}

		if (!directory.exists()) {
			directory.mkdirs()
		}

		return directory;
	}

	override fun toString(): String {
		val current = this.kind
		if (current != 13) {
			return super.toString()
		} else {
			return (super.toString()
					+ "{fragment="
					+ (this.target as BaseFragment)
					+ "}")
		}
	}

	override fun onSubMenuSelected(menu: MenuModel): Boolean {
		val current = this.kind
		if (current != 2) {
			val presenter = this.target as androidx.appcompat.widget.b_2
			if (menu != presenter.c) {
				// Records the opened submenu's item id before the callback runs.
				presenter.I = (menu as SubMenuModel).item.id
				val callback = presenter.e
				return callback?.onSubMenuSelected(menu) ?: false;
			} else {
				return false;
			}
		} else {
			if (menu == menu.getRootMenu()) {
				val windowDelegate = target as WindowDelegate
				if (windowDelegate.hasActionBar) {
					val windowCallback = windowDelegate.window.callback;
					if (windowCallback != null && !(target as WindowDelegate).destroyed) {
						windowCallback.onMenuOpened(108, menu);
					}
				}
			}
			// Kind 2 always reports the submenu as handled.
			return true;
		}
	}

	constructor(value: Any, kind: Int) {
		this.kind = kind
		target = value
	}

	companion object {
		@JvmStatic
		fun cacheFileName(
			str: String,
			fileExtension: FileExtension,
			temporary: Boolean,
		): String {
			var extension = fileExtension.a
			if (temporary) {
				extension = PrefixBuilder.concat(".temp", extension)
			}

			// Strips every non-word character, so keys differing only in punctuation share a file.
			var replace: String = Regex("\\W+").replace(str, "")
			val length = extension.length
			// Keeps name plus extension within 242 characters; e.g. a 10-character extension
			// leaves 232 for the name.
			val maxLength: Int = 242 - 0 - length
			if (replace.length > maxLength) {
				try {
					val instance = MessageDigest.getInstance("MD5")
					val digest: ByteArray = instance.digest(replace.toByteArray())
					val sb = StringBuilder()
					for (value in digest) {
						// Each byte gives two hex digits, so the digest name is always 32
						// characters.
						sb.append(String.format("%02x", value))
					}

					replace = sb.toString()
				} catch (ex: NoSuchAlgorithmException) {
					// Without MD5 the name is cut to the maximum, so long keys sharing a prefix
					// can collide.
					replace = replace.substring(0, maxLength)
				}
			}

			return PrefixBuilder.concatAll("lottie_cache_", replace, extension)
		}
	}

	/** The object that the callback selected by [kind] works on. */
	val target: Any

	/** Selects which of the implemented callbacks this instance serves. */
	val kind: Int
}
