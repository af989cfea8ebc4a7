/*
 * Coroutine body that finishes a picture selection: it hands the fragment's pending callback a
 * merged, de-duplicated list of the selected pictures and the view model's current item pictures,
 * then clears that callback and cancels the shared dialog in DialogUtils. State is shared through
 * the fragment's pendingCallback and pictureListViewModel fields and the static
 * DialogUtils.dialog. The callback runs at most once per pending request because it is nulled
 * afterwards.
 */
package app.wallpaper.setup;

import android.app.Dialog;

import app.list.ListViewModel;

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import com.code.domain.app.model.Picture;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import dialogs.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PictureListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WallpaperSetupFragment fragment;

    public final List selectedPictures;

    public PictureListUpdateCoroutine(final WallpaperSetupFragment fragment, final List selectedPictures, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.selectedPictures = selectedPictures;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new PictureListUpdateCoroutine(this.fragment, this.selectedPictures, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PictureListUpdateCoroutine)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final kotlin.jvm.functions.Function1 pendingCallback = this.fragment.pendingCallback;
        // With no pending callback nothing is merged, but the callback is still cleared and the
        // dialog dismissed below.
        if (pendingCallback != null) {
            final ArrayList list = new ArrayList();
            list.addAll((Collection)this.selectedPictures);
            final ListViewModel pictureListViewModel = this.fragment.pictureListViewModel;
            if (pictureListViewModel != null) {
                final List list2 = (List)pictureListViewModel.getReset().getValue();
                ArrayList list3;
                if (list2 != null) {
                    final Iterable iterable = list2;
                    list3 = new ArrayList();
                    for (final Object next : iterable) {
                        // Only entries whose isItem() is true join the merge. A null list
                        // contributes nothing.
                        if (((Picture)next).isItem()) {
                            list3.add(next);
                        }
                    }
                }
                else {
                    list3 = new ArrayList();
                }
                // Selected pictures come first, so on a clash the selected copy is kept and the
                // list's copy is dropped.
                list.addAll(list3);
                // Drop duplicates, keyed by uri or path
                final HashSet<Object> set = new HashSet<Object>();
                final ArrayList list4 = new ArrayList();
                for (final Object next2 : list) {
                    String path;
                    if ((path = ((Picture)next2).getUri()) == null) {
                        path = ((Picture)next2).getPath();
                    }
                    // Uri wins over path as the key. For example, selected A with uri u1 plus list
                    // items B (uri u1) and C (no uri, path p) yield [A, C]. Pictures with neither
                    // a uri nor a path share one null key, so only the first of them survives.
                    if (!set.add(path)) {
                        continue;
                    }
                    list4.add(next2);
                }
                pendingCallback.invoke((List<Picture>)list4);
            }
            else {
                // A null view model means the lateinit property was never set. This throws and
                // leaves the callback and dialog untouched.
                Intrinsics.throwUninitializedPropertyAccessException("pictureListViewModel");
                throw null;
            }
        }
        this.fragment.pendingCallback = null;
        try {
            final Dialog dialog = DialogUtils.dialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
        catch (Throwable e) {
            // A failure in cancel is caught here, so the static dialog reference is still cleared
            // below.
            a7.b_2.y();
        }
        DialogUtils.dialog = null;
        return kotlin.Unit.INSTANCE;
    }
}
