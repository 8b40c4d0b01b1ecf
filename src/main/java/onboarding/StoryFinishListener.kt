package onboarding

import com.daltaza.editor.base.BaseFragment

/** The finish listener of the last story's bar: at the end the ticker opens the next screen from [fragment]. */
class StoryFinishListener(val fragment: BaseFragment<*, *>)
