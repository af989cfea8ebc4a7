package app.gallery.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.viewer.TypeCheckerContext

class GridSpanUpdater(private val layoutManager: RecyclerView.LayoutManager, private val span: Float, private val fitWidth: Boolean) :
  () -> Unit {
  override fun invoke() {
    // Layout managers of any other type are left untouched.
    when {
      layoutManager is StaggeredGridLayoutManager -> {
        layoutManager.requestSimpleAnimationsInNextLayout()

        // The count is reapplied only when scaling changed it, so an unchanged span makes no
        // setter call.
        TypeCheckerContext.scaledCount(layoutManager.spanCount, span, fitWidth).let { updatedSpanCount ->
          if (updatedSpanCount != layoutManager.spanCount) {
            layoutManager.spanCount = updatedSpanCount
          }
        }
      }
      layoutManager is GridLayoutManager -> {
        layoutManager.requestSimpleAnimationsInNextLayout()

        TypeCheckerContext.scaledCount(layoutManager.spanCount, span, fitWidth).let { updatedSpanCount ->
          if (updatedSpanCount != layoutManager.spanCount) {
            layoutManager.spanCount = updatedSpanCount
          }
        }
      }
    }
  }
}
