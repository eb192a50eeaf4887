package io.quabevan.zoov.view.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per requested tutorial, in the order given, for the pager of [TutorialFragment].
 */
class TutorialVideoFragmentAdapter(
    private val tutorials: Array<AvailableTutorials>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tutorials.size

    override fun getItem(position: Int): Fragment = TutorialVideoFragment.newInstance(tutorials[position])
}
