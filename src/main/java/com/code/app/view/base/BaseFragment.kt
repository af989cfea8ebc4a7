/*
 * Base fragment injected through DaggerFragment that fixes setup to initViews, initObservers, then
 * initData once the activity exists, with subclasses supplying the view via createView.
 * popFromFragmentManagers walks nested back stacks: it pops this fragment when it is the top entry
 * of its child or parent manager, and otherwise hands the request to that top fragment if it is
 * also a BaseFragment, recursing downward.
 */
package com.code.app.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment
import factory.ViewModelFactory
import javax.inject.Inject
import logging.AppLog

abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** Set by the app's graph; injects the fragments this one hosts. */
    lateinit var androidInjector: AndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * A null manager, or one whose state is already saved, returns false, since popping after
     * state is saved throws IllegalStateException.
     */
    fun popIfTop(fm: FragmentManager?): Boolean {
        if (fm == null || fm.isStateSaved) return false
        if (fm.backStackEntryCount > 0) {
            val topEntry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
            // The app adds each stacked fragment under its back stack entry's name as its tag.
            val topFragment = fm.findFragmentByTag(topEntry.name)
            // Identity check: this very instance must be the top entry.
            if (topFragment === this) {
                fm.popBackStack()
                return true
            }
            // Otherwise let the top fragment pop its own stacks
            if (topFragment is BaseFragment) {
                val frag: BaseFragment = topFragment
                if (frag.popFromFragmentManagers()) return true
            }
        }
        return false
    }

    fun popFromFragmentManagers(): Boolean {
        try {
            // The child stack is tried first, so nested entries close before this fragment itself;
            // || stops at the first manager that popped.
            return popIfTop(getChildFragmentManager()) || popIfTop(getFragmentManager())
        } catch (t: Throwable) {
            // Any failure is logged and reported as nothing popped.
            AppLog.logError()
        }
        return false
    }

    /**
     * Final, so initViews, initObservers and initData always run once each, in that order, after
     * the activity is created.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        initObservers()
        initData()
    }

    /**
     * Inflater, container and saved state are not passed on; createView alone builds the view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView()
    }

    abstract fun createView(): View?

    abstract fun initViews()

    abstract fun initObservers()

    abstract fun initData()

    final override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }

    final override fun onStop() {
        super.onStop()
    }
}
