package onboarding

import com.daltaza.editor.base.BaseFragment

/**
 * The step listener a story gives its VelteTo bar: the bar's ticker (velteto.ViewActionRunnable)
 * moves [fragment] on to the next story once the bar passes segment [storyIndex].
 */
class ProgressStoryListener(val fragment: BaseFragment<*, *>, val storyIndex: Int)
