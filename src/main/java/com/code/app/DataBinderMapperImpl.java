/*
 * Maps this module's layout resource ids to their generated binding classes. A SparseIntArray
 * turns R.layout ids into local numbers 1 to 7. getDataBinder switches on that number and checks
 * the root view's tag before it builds the binding. getLayoutId and convertBrIdToString read the
 * LayoutIdLookup and DataBindingKeys tables. collectDependencies returns two more mappers: the
 * base adapters one and the common module one.
 */
package com.code.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.ArrayList;
import java.util.List;

import app.startup.DataBindingKeys;
import app.startup.LayoutIdLookup;
import items.AlbumItemBinding;
import items.AppItemBinding;
import app.ui.items.ItemHeaderBindingImpl;
import items.MoreAppItemBinding;
import app.ui.items.PictureItemBindingImpl;
import app.ui.items.SelectableItemBindingImpl;
import app.ui.items.WallpaperItemBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not one of these seven.
   */
  private static final int LAYOUT_LISTITEMALBUM = 1;

  private static final int LAYOUT_LISTITEMAPP = 2;

  private static final int LAYOUT_LISTITEMMORE = 3;

  private static final int LAYOUT_LISTITEMMOREAPP = 4;

  private static final int LAYOUT_LISTITEMPICKER = 5;

  private static final int LAYOUT_LISTITEMPICTURE = 6;

  private static final int LAYOUT_LISTITEMWALLPAPER = 7;

  /**
   * Sized for the seven entries that the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_album, LAYOUT_LISTITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_app, LAYOUT_LISTITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more, LAYOUT_LISTITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_app, LAYOUT_LISTITEMMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_picker, LAYOUT_LISTITEMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_picture, LAYOUT_LISTITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wallpaper, LAYOUT_LISTITEMWALLPAPER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.code.app.utils.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) DataBindingKeys.KEYS.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.list_item_picker maps to 5, so the view's tag must equal
    // "layout/list_item_picker_0" to get a SelectableItemBindingImpl. An unknown id maps to 0 and
    // skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag ties the inflated view to its layout. A missing tag throws a RuntimeException, and
      // a different tag throws an IllegalArgumentException naming the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMALBUM: {
          if ("layout/list_item_album_0".equals(tag)) {
            return new AlbumItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPP: {
          if ("layout/list_item_app_0".equals(tag)) {
            return new AppItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMORE: {
          if ("layout/list_item_more_0".equals(tag)) {
            // The list_item_more layout is bound with ItemHeaderBindingImpl, not a class named
            // after the layout.
            return new ItemHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMOREAPP: {
          if ("layout/list_item_more_app_0".equals(tag)) {
            return new MoreAppItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPICKER: {
          if ("layout/list_item_picker_0".equals(tag)) {
            return new SelectableItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPICTURE: {
          if ("layout/list_item_picture_0".equals(tag)) {
            return new PictureItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWALLPAPER: {
          if ("layout/list_item_wallpaper_0".equals(tag)) {
            return new WallpaperItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for list_item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not found in LAYOUT_IDS, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // With several root views only the first one's tag is checked. Even a known layout with a
    // tagged first view returns null, because none of the seven is bound here from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
