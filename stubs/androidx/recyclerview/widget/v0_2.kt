package androidx.recyclerview.widget

import android.view.View

/**
 * The obfuscated names of RecyclerView's layout manager and of the two of its members that
 * LambdaDispatcher calls: J0 finds the first visible child between two indexes and v counts the
 * children.
 */
typealias v0_2 = RecyclerView.LayoutManager

fun LinearLayoutManager.J0(fromIndex: Int, toIndex: Int, completelyVisible: Boolean, acceptPartiallyVisible: Boolean): View? =
    findOneVisibleChild(fromIndex, toIndex, completelyVisible, acceptPartiallyVisible)

fun RecyclerView.LayoutManager.v(): Int = childCount
