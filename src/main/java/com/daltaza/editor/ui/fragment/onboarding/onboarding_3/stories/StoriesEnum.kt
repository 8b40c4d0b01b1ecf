package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

/** The stories before the last one; the last story's bar starts after them (segment 6 of 7). */
enum class StoriesEnum { STORY_1, STORY_2, STORY_3, STORY_4, STORY_5, STORY_6 }
