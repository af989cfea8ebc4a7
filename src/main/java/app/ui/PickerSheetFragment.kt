/*
 * Shows a bottom sheet listing items from an activity-scoped PickerViewModel, lets the user pick
 * one or many, and can show how many are selected. onCreateView binds the views by hand,
 * onCreateDialog opens the sheet fully expanded, and onActivityCreated wires the adapter, layout
 * manager, touch handlers and buttons, then copies the view model's items and calls reload.
 * onActivityCreated reads binding, so it depends on onCreateView having run first. Because the
 * view model is scoped to the activity and outlives this fragment, onDestroy removes its observers
 * and empties its selection and items.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetDialog
import bottomsheet.BaseBottomSheetFragment
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.AppUtils
import com.code.app.view.main.picker.PickerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.gallery.view.PagerTouchHandler
import app.gallery.view.SpacingDecoration
import app.gallery.view.ZoomTouchHandler
import databinding.FragmentPickerBinding
import androidx.lifecycle.ViewModelProvider

class PickerSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set to null in onDestroy so the fragment no longer holds the lambda after it is destroyed.
     */
    @JvmField var callback: (() -> Any?)? = null

    lateinit var binding: FragmentPickerBinding
    lateinit var viewModel: PickerViewModel
    lateinit var adapter: PickerListAdapter

    /**
     * Null until onActivityCreated runs; kept so onConfigurationChanged can change the span count
     * when a grid is used.
     */
    var layoutManager: LinearLayoutManager? = null

    override fun getTheme() = R.style.AppTheme_BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance survives rotation, which is why onConfigurationChanged adjusts the
        // grid and onDestroyView clears the dismiss message.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = layoutInflater.inflate(R.layout.fragment_picker, container, false)

        // init view; a missing child view is reported by its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
        }
        // Each lookup throws a NullPointerException naming the resource when the layout lacks that
        // view, so a bad layout fails here rather than at first use.
        val btnBrowse = v.findViewById<View>(R.id.btnBrowse) as Button? ?: throw missingView(R.id.btnBrowse)
        val btnClear = v.findViewById<View>(R.id.btnClear) as Button? ?: throw missingView(R.id.btnClear)
        val btnDone = v.findViewById<View>(R.id.btnDone) as Button? ?: throw missingView(R.id.btnDone)
        val header = v.findViewById<View>(R.id.header) as ConstraintLayout? ?: throw missingView(R.id.header)
        val listView = v.findViewById<View>(R.id.listView) as RecyclerView? ?: throw missingView(R.id.listView)
        val pickerView = v.findViewById<View>(R.id.pickerView) as FrameLayout? ?: throw missingView(R.id.pickerView)
        val tvSelected = v.findViewById<View>(R.id.tvSelected) as TextView? ?: throw missingView(R.id.tvSelected)
        val tvTitle = v.findViewById<View>(R.id.tvTitle) as TextView? ?: throw missingView(R.id.tvTitle)
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        binding = FragmentPickerBinding(
            v as FrameLayout,
            btnBrowse,
            btnClear,
            btnDone,
            header,
            listView,
            pickerView,
            tvSelected,
            tvTitle
        )

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheetDialogTheme).apply {
            setOnShowListener { d: DialogInterface ->
                val bottomSheetDialog = d as BottomSheetDialog
                // The Material dialog's sheet container; the !! below throws if it is not found
                // when the dialog is shown.
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                BottomSheetBehavior.from(bottomSheet!!).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With collapsing skipped, dragging down hides the sheet instead of leaving it
                    // at the peek height.
                    skipCollapsed = true
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // view model
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(PickerViewModel::class.java)

        // prepare
        binding.tvTitle.text = viewModel.title
        val multiSelect = viewModel.multiSelect
        adapter = PickerListAdapter(
            viewModel.itemLayoutRes,
            binding.listView,
            viewModel,
            this
        )
        adapter.setLoadMoreEnabled(false)
        adapter.refreshLayout?.setAllowRefresh(false)
        adapter.itemClickListener = PickerItemClickListener(multiSelect, this)
        // The grid always starts with gridColumn columns; only onConfigurationChanged adds the
        // extra landscape column.
        val manager = if (viewModel.useGrid) {
            GridLayoutManager(
                requireActivity(),
                viewModel.gridColumn
            )
        } else {
            LinearLayoutManager(context)
        }
        layoutManager = manager
        binding.listView.layoutManager = manager
        val spacing = AppUtils.dpToPx(viewModel.gridSpacing)
        // The spacing decoration is added for both grid and linear layouts.
        binding.listView.addItemDecoration(SpacingDecoration(spacing))
        // Both touch handlers share one layout manager; RecyclerView offers each touch to its item
        // touch listeners in the order they were added.
        binding.listView.addOnItemTouchListener(
            ZoomTouchHandler(
                requireContext(),
                manager
            )
        )
        binding.listView.addOnItemTouchListener(
            PagerTouchHandler(
                requireContext(),
                manager
            )
        )

        // event
        if (viewModel.multiSelect) {
            binding.btnDone.visibility = View.VISIBLE
            binding.btnClear.visibility = View.VISIBLE

            // apply
            binding.btnDone.setOnClickListener(PickerClickListener(this, 0))

            // clear
            binding.btnClear.setOnClickListener(PickerClickListener(this, 1))
        } else {
            binding.btnDone.visibility = View.GONE
            binding.btnClear.visibility = View.GONE
        }

        // more
        binding.btnBrowse.setOnClickListener(PickerClickListener(this, 2))

        // add list items
        val listItems = viewModel.listItems
        // If the adapter already holds this same list object, clearing it would also empty the
        // source before addAll, so the copy only happens for a different list.
        if (listItems !== adapter.items) {
            adapter.items.clear()
            adapter.items.addAll(listItems)
        }
        adapter.notifyDataSetChanged()
        // The count is computed from the adapter's items, so it runs only after those items are
        // filled.
        updatePickingStatus()
        viewModel.reload()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutManager = layoutManager as? GridLayoutManager
        if (layoutManager != null) {
            // For example, gridColumn 3 gives 4 spans in landscape and 3 in portrait; a linear
            // list is left unchanged.
            val spanCount =
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) (viewModel.gridColumn + 1) else (viewModel.gridColumn)
            layoutManager.spanCount = spanCount
        }
        // The rebind is posted 10 ms later on the main thread instead of running inside the
        // configuration callback.
        Handler(Looper.getMainLooper()).postDelayed({ adapter.notifyDataSetChanged() }, 10L)
    }

    override fun onDestroyView() {
        if (retainInstance) {
            val dialog = dialog
            if (dialog != null) {
                // With retainInstance, a dialog that still has its dismiss message would be
                // dismissed when its view is destroyed during rotation; clearing the message keeps
                // it open.
                dialog.setDismissMessage(null)
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        callback = null

        // clear view model
        viewModel.reset.removeObservers(this)
        viewModel.selected.removeObservers(this)
        // Observers registered with the activity as owner would outlive this fragment, so they are
        // removed as well.
        if (activity != null) { viewModel.selected.removeObservers(activity!!) }
        // The view model outlives this fragment, so the selection and item list are reset and the
        // next picker starts empty.
        viewModel.selected.value = null
        viewModel.listItems = ArrayList()
        super.onDestroy()
    }

    fun dismissSafely() {
        try {
            // dismiss() after state is saved would throw IllegalStateException, so the call is
            // skipped then, and the catch discards any other failure.
            if (!isStateSaved && !isRemoving && !isDetached) {
                dismiss()
            }
        } catch (ignore: Throwable) {}
    }

    fun updatePickingStatus() {
        if (viewModel.showPickingCount) {
            // Walks every adapter position and skips null items; for example, 5 items with 2
            // selected puts 2 into the status string.
            val selectedCount = (0 until adapter.itemCount).mapNotNull {
                adapter.getItem(it) as PickerItem?
            }.count { it.selected }
            binding.tvSelected.visibility = View.VISIBLE
            binding.tvSelected.text = getString(
                R.string.message_picker_status, selectedCount
            )
        } else {
            binding.tvSelected.visibility = View.GONE
        }
    }
}
