package app.gallery.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.v0_2
import grid.SpanCalculator

class GridSpanUpdater(private val layoutManager: v0_2, private val span: Float, private val fitWidth: Boolean) :
  () -> Unit {
  override fun invoke() {
    // Layout managers of any other type are left untouched.
    when {
      layoutManager is StaggeredGridLayoutManager -> {
        layoutManager.f = true

        // The count is reapplied only when scaling changed it, so an unchanged span makes no
        // setter call.
        SpanCalculator.scaleAndClamp(layoutManager.p, span, fitWidth).let { updatedSpanCount ->
          if (updatedSpanCount != layoutManager.p) {
            layoutManager.X0(updatedSpanCount)
          }
        }
      }
      layoutManager is GridLayoutManager -> {
        layoutManager.f = true

        SpanCalculator.scaleAndClamp(layoutManager.F, span, fitWidth).let { updatedSpanCount ->
          if (updatedSpanCount != layoutManager.F) {
            layoutManager.h1(updatedSpanCount)
          }
        }
      }
    }
  }
}
