/*
 * Implements many single-method interfaces on one object and picks behaviour from the integer role
 * code that each constructor sets. z and toString branch on that code. The ContentInfo accessors
 * expect role 4 with a ContentInfo delegate. Each other callback casts delegate to the one type it
 * needs, so an instance built for a different role fails with ClassCastException at the first
 * cast. The companion helper does not read instance state.
 */
package app.compat

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import app.store.PrefixBuilder
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.internal.n_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import e4.f0_2
import e4.j0_2
import e4.k0_2
import e4.k_2
import g.e0_2
import j.b0_2
import androidx.appcompat.view.menu.MenuBuilder
import java.io.IOException
import java.util.concurrent.TimeUnit
import k8.l_2
import n0.g0_2
import n0.h0_2
import n0.h2_2
import n0.u_2
import n0.y0_2
import o0.a0_2
import z1.a1_2

/**
 * Several small callbacks merged into one class; [type] selects the role an instance plays
 * and [delegate] holds the object that role works on.
 */
open class MultiRoleDelegate : b0_2, u_2, n0.g_2, x1.d_2, a0_2, e4.b0_2, e4.a_2, k_2, j0_2, n_2, l_2,
    Continuation<Any?, Any?>, y9.a_2 {

    /**
     * Role code. Constructors set it, and only z and toString branch on it. Values set here are 0,
     * 4, 13, 16, 20 and 21, plus whatever callers pass to the two-argument constructor.
     */
    @JvmField
    var type: Int = 0

    /**
     * Object the current role works on. It stays null for the SwipeDismissBehavior constructor,
     * which only configures the behavior passed in.
     */
    @JvmField
    var delegate: Any? = null

    constructor(signInHubActivity: SignInHubActivity) {
        this.type = 13
        this.delegate = signInHubActivity
    }

    constructor(obj: Any?, type: Int) {
        this.type = type
        this.delegate = obj
    }

    /**
     * Builds a cg.l_2 from bg.f_2.j and the unit and hands it to the cg.l_2 constructor, which
     * already sets role 21; the body sets it again.
     */
    constructor(timeUnit: TimeUnit) : this(cg.l_2(bg.f_2.j, timeUnit)) {
        this.type = 21
    }

    constructor(set: Set<*>) {
        this.type = 0
        this.delegate = HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        val it = set.iterator()
        if (it.hasNext()) {
            PrefixBuilder.checkItem(it.next())
            throw NullPointerException()
        }
    }

    constructor(context: Context) {
        this.type = 20
        this.delegate = PreferenceManager.getDefaultSharedPreferences(context)
    }

    constructor(connectionPool: cg.l_2) {
        this.type = 21
        this.delegate = connectionPool
    }

    /**
     * Uses minutes as the unit by going through the TimeUnit constructor.
     */
    constructor() : this(TimeUnit.MINUTES) {
        this.type = 21
    }

    constructor(contentInfo: ContentInfo) {
        this.type = 4
        this.delegate = contentInfo
    }

    constructor(behavior: SwipeDismissBehavior<*>) {
        this.type = 16
        // Clamping to the range 0 to 1 leaves 0.1 and 0.6 unchanged, so these lines set fixed
        // start and end alpha swipe distances.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f))
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f))
        behavior.setSwipeDirection(0)
    }

    /**
     * Roles 9 and 10 pass this object as the loader's second argument. Role 11 asks the factory
     * for a Uri-to-AssetFileDescriptor loader. Any other role wraps this object in k0_2.
     */
    override fun z(factory: f0_2): e4.a0_2 {
        when (this.type) {
            9 -> return e4.b_2(this.delegate as AssetManager, this)
            10 -> return e4.l_2(this.delegate as Context, this)
            11 -> return e4.l_2(this.delegate as Resources, factory.a(Uri::class.java, AssetFileDescriptor::class.java))
            else -> return k0_2(this)
        }
    }

    override fun j(assetManager: AssetManager, str: String): com.bumptech.glide.load.data.k_2 {
        return com.bumptech.glide.load.data.k_2(assetManager, str, 0)
    }

    override fun a(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * The theme is ignored. openRawResourceFd throws Resources.NotFoundException for an unknown
     * id.
     */
    override fun f(resources: Resources, id: Int, theme: Resources.Theme?): Any {
        return resources.openRawResourceFd(id)
    }

    /**
     * The delegate must be a j7.e_2. A successful task's result goes to C. On failure the
     * exception is logged and C receives the literal "NO_RECAPTCHA", so the continuation still
     * returns a value instead of failing.
     */
    override fun then(task: Task<Any?>): Any? {
        val recaptchaWrapper = this.delegate as j7.e_2
        if (task.isSuccessful) {
            return recaptchaWrapper.C(task.result as String?)
        }
        val exception = task.exception
        com.bumptech.glide.d_2.i(exception)
        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token.")
        return recaptchaWrapper.C("NO_RECAPTCHA")
    }

    override fun g(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(this.delegate as ContentResolver, uri, 0)
    }

    /**
     * Forwards to the shared x1.e_2.b first, then records the code on the receiver held in
     * delegate.
     */
    override fun n(code: Int, data: Any?) {
        x1.e_2.b.n(code, data)
        (this.delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun l() {
        x1.e_2.b.l()
    }

    override fun onNotifyListenerFailed() {
    }

    override fun d(menu: MenuBuilder, closeAll: Boolean) {
        (this.delegate as e0_2).q(menu)
    }

    /**
     * Work happens only when m0.b_2.a reports that the new insets differ from lastInsets, so
     * repeated identical dispatches skip the relayout.
     */
    override fun h(view: View, insets: h2_2): h2_2 {
        val coordinatorLayout = this.delegate as CoordinatorLayout
        if (!m0.b_2.a(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets
            val hasInset = insets.d() > 0
            coordinatorLayout.y_3 = hasInset
            // Drawing stays enabled while d() is positive or a background exists. For example, d()
            // = 24 keeps the layout drawing even with no background.
            coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.background == null)
            val insetsImpl = insets.a
            if (!insetsImpl.m()) {
                val childCount = coordinatorLayout.childCount
                for (index in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(index)
                    val weakHashMap = y0_2.a
                    if (g0_2.b(childAt) && (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior != null && insetsImpl.m()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /** Adds the window insets to the stored padding, swapping the sides for right-to-left layouts. */
    override fun i(view: View, insets: h2_2, padding: a1_2): h2_2 {
        // Example: padding start 8 and end 6, left inset 10 and right inset 4. Left-to-right gives
        // start 18 and end 10; right-to-left gives start 12 and end 16. The padding fields are
        // changed in place, so a second call with the same insets adds them again.
        val oldBottom = padding.d
        padding.d = insets.a() + oldBottom
        val isRtl = h0_2.d(view) == 1
        var leftInset = insets.b()
        val rightInset = insets.c()
        val start = padding.a + (if (isRtl) rightInset else leftInset)
        padding.a = start
        val oldEnd = padding.c
        // After this step, leftInset holds the inset for the end side.
        if (!isRtl) {
            leftInset = rightInset
        }
        val end = oldEnd + leftInset
        padding.c = end
        h0_2.k(view, start, padding.b, end, padding.d)
        return insets
    }

    /**
     * Always returns true. The window callback is told only when one is set.
     */
    override fun s(menu: MenuBuilder): Boolean {
        val callback = (this.delegate as e0_2).v.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun notifyListener(obj: Any?) {
        g.c_2.q(obj)
        throw NullPointerException()
    }

    /** Scrolls the pager to the previous page. */
    override fun e(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val host = this.delegate as p2.l_2
        // The index comes from the view passed in but is applied to host.f. At page 0 this is -1,
        // which ViewPager2 clamps to the first page. Nothing moves while user input is disabled,
        // yet true is still returned.
        val previousItem = viewPager2.currentItem - 1
        val pager = host.f
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(previousItem, true)
        }
        return true
    }

    override fun q(bundle: Bundle) {
        (this.delegate as n9.c_2).a("clx", "_ae", bundle)
    }

    override fun toString(): String {
        when (this.type) {
            // Only role 4 gets the ContentInfoCompat form; every other role uses Object.toString.
            4 -> return "ContentInfoCompat{" + (this.delegate as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    @Throws(IOException::class)
    override fun b(obj: Any?) {
        (obj as AssetFileDescriptor).close()
    }

    /**
     * This accessor and the next three cast delegate to ContentInfo, so they work only for
     * instances built with a ContentInfo.
     */
    override fun c(): ClipData {
        return (this.delegate as ContentInfo).clip
    }

    override fun k(): Int {
        return (this.delegate as ContentInfo).flags
    }

    override fun o(): Int {
        return (this.delegate as ContentInfo).source
    }

    override fun m(): ContentInfo {
        return this.delegate as ContentInfo
    }

    companion object {

        /** Returns whether every given 1-based position of [str] holds the character '1'. */
        @JvmStatic
        fun checkOneBitsAt(str: String, positions: IntArray): Boolean {
            // Positions are 1-based. For "0110", [2, 3] gives true, [4] gives false on the '0',
            // and [5] gives false because it is past the end. An empty array gives true, and a
            // position of 0 or below reads before the string and throws.
            for (position in positions) {
                if (str.length < position) {
                    return false
                }
                if (str[position - 1] != '1') {
                    return false
                }
            }
            return true
        }
    }
}
