/*
 * Builds the reactive operation for one album or picture list, choosing the operation by variant.
 * Variant 0 saves albums through AlbumEntitySaveLambda. Variant 1 queries pictures filtered by the
 * list. Variant 2 saves album wallpapers, and any other variant saves picture entities. Each save
 * is followed by a Logger2 step on the same data source. create only casts its argument to a
 * WallpaperStore and delegates to buildUseCase.
 */
package app.picture;

import app.wallpaper.AlbumEntitySaveLambda;
import app.wallpaper.AlbumWallpapersSaveLambda;
import app.wallpaper.Logger2;
import app.wallpaper.PictureEntitySaveLambda;

import kotlin.jvm.internal.Intrinsics;

import database.DataStreams;

import mapper.WallpaperStore;

import reactive.AsyncResult;

import usecase.UseCaseFactory;

import java.util.List;

public final class AlbumPicturesUseCase implements UseCaseFactory {

	/**
	 * Selects the operation: 0, 1, 2, or any other value for the picture-entity save.
	 */
	public final int variant;
	/**
	 * One list serves as albums, extension filters or pictures, depending on variant.
	 */
	public final List albums;

	/**
	 * Every branch only rejects a null list; the branches differ just in the parameter name
	 * reported, matching the variant's meaning.
	 */
	public AlbumPicturesUseCase(int variant, List albums) {
		this.variant = variant;
		if (variant == 1) {
			Intrinsics.checkNotNullParameter(albums, "filterByExtensions");
		} else if (variant == 2) {
			Intrinsics.checkNotNullParameter(albums, "albums");
		} else if (variant == 3) {
			Intrinsics.checkNotNullParameter(albums, "pictures");
		} else {
			Intrinsics.checkNotNullParameter(albums, "albums");
		}
		this.albums = albums;
	}

	public final AsyncResult buildUseCase(WallpaperStore repo) {
		switch (variant) {
			case 0: {
				Intrinsics.checkNotNullParameter(repo, "repo");
				Intrinsics.checkNotNullParameter(albums, "albums");
				app.wallpaper.WallpaperStore dataSource = repo.dataSource;
				// The save runs first, then a Logger2 step tagged with the same variant number.
				return DataStreams.defer(new AlbumEntitySaveLambda(dataSource, albums)).andThen(new Logger2(dataSource, 0));
			}
			case 1:
				Intrinsics.checkNotNullParameter(repo, "repo");
				Intrinsics.checkNotNullParameter(albums, "filterByExtensions");
				// The list is passed as the extension filter, and no follow-up step is chained.
				return repo.dataSource.getPictures(albums);
			case 2: {
				Intrinsics.checkNotNullParameter(repo, "repo");
				Intrinsics.checkNotNullParameter(albums, "albums");
				app.wallpaper.WallpaperStore dataSource = repo.dataSource;
				return DataStreams.defer(new AlbumWallpapersSaveLambda(dataSource, albums)).andThen(new Logger2(dataSource, 2));
			}
			default: {
				Intrinsics.checkNotNullParameter(repo, "repo");
				Intrinsics.checkNotNullParameter(albums, "pictures");
				app.wallpaper.WallpaperStore dataSource = repo.dataSource;
				// Values other than 0, 1 and 2 also land here, so they act as the picture-entity
				// save.
				return DataStreams.defer(new PictureEntitySaveLambda(dataSource, albums)).andThen(new Logger2(dataSource, 3));
			}
		}
	}

	@Override
	public final AsyncResult create(Object o) {
		switch (variant) {
			case 0:
				return buildUseCase((WallpaperStore) o);
			case 1:
				return buildUseCase((WallpaperStore) o);
			case 2:
				return buildUseCase((WallpaperStore) o);
			default:
				return buildUseCase((WallpaperStore) o);
		}
	}

}
