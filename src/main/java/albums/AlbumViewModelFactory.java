/*
 * Each get() builds a new WallpaperListAlbumViewModel, taking the context and use case from their
 * providers at that moment and casting them. A provider that yields another type fails with
 * ClassCastException.
 */
package albums;

import android.content.Context;

import app.picture.DefaultPictureUseCase;
import com.code.app.view.main.wallpapersetup.album.WallpaperListAlbumViewModel;
import provider.DependencyProvider;
import javax.inject.Provider;

/** Provides the album list's view model from the context and the picture use case. */
public final class AlbumViewModelFactory implements DependencyProvider {
    public final Provider<?> contextProvider;
    public final Provider<?> useCaseProvider;
    public final int id;

    public AlbumViewModelFactory(Provider<?> contextProvider, Provider<?> useCaseProvider, int id) {
        this.contextProvider = contextProvider;
        this.useCaseProvider = useCaseProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new WallpaperListAlbumViewModel((Context) contextProvider.get(), (DefaultPictureUseCase) useCaseProvider.get());
    }
}
