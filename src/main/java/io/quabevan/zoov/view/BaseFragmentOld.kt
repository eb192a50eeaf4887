package io.quabevan.zoov.view

/**
 * Base class that implements various common features to implement
 * in all view based on {@link Fragment}. All fragment inflatable extends this
 * class to benefit of the common implementation
 */
@Deprecated("")
abstract class BaseFragmentOld : BaseFragment<BaseBottomFragment.BaseBottomFragmentListener>()
