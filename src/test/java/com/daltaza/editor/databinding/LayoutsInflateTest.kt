/*
 * Inflates every layout the data-binding mapper knows into an activity themed like the app and
 * checks each binding. Each layout is inflated through DataBindingUtil, its bindings are executed,
 * and every public non-static field of its binding class is checked to be non-null. Failures are
 * reported with the layout's resource name.
 */
package com.daltaza.editor.databinding

import android.app.Application
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.daltaza.editor.DataBinderMapperImpl
import com.daltaza.editor.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Runs with a plain Application, so no app component or graph is built for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its binding, with every view field found. */
    @Test
    fun everyMappedLayoutInflatesWithAllItsViews() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before create, so views that resolve the app's theme attributes can
        // inflate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        // activity_main hosts the navigation graph: its screens are not under test here
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("com.daltaza.editor.")) Fragment() else super.instantiate(classLoader, className)
        }
        // The lookup's keys are the layout ids; its values are not used here.
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val name = activity.resources.getResourceEntryName(layoutId)
            val binding = try {
                // A throwaway FrameLayout supplies layout params, and attachToRoot false keeps the
                // view out of it.
                DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layoutId, FrameLayout(activity), false)
            } catch (e: RuntimeException) {
                // Rethrown with the layout's entry name so the failing layout is named in the
                // report.
                throw AssertionError(name, e)
            }
            assertNotNull(name, binding)
            // Runs the bindings once with their variables unset, so expressions that fail on the
            // default values fail here.
            binding.executePendingBindings()
            // The runtime class is the generated implementation; the public view fields are
            // declared on the binding class above it, so its superclass is scanned.
            var type: Class<*> = binding.javaClass.superclass
            for (field in type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                // The message names both the layout and the view field that came out null.
                assertNotNull("$name: ${field.name}", field.get(binding))
            }
        }
    }
}
