/*
 * Loads the pictures whose extensions are in the supported format list. It then chains a
 * WallpaperPipelineStep with the same data source, the same list and mode 2.
 */
package app.picture;

import app.wallpaper.WallpaperPipelineStep;

import kotlin.jvm.internal.Intrinsics;

import com.code.domain.app.model.Picture;

import mapper.WallpaperStore;

import reactive.AsyncResult;

import usecase.UseCaseFactory;

import java.util.ArrayList;

public final class SupportedPicturesUseCase implements UseCaseFactory {

	@Override
	public final AsyncResult create(Object o) {
		WallpaperStore repo = (WallpaperStore) o;
		Intrinsics.checkNotNullParameter(repo, "repo");
		// The same list object serves as both the query filter and the pipeline step's argument.
		ArrayList<String> supportedFormats = Picture.Companion.getSUPPORT_PICTURE_FORMATS();
		Intrinsics.checkNotNullParameter(supportedFormats, "filterByExtensions");
		app.wallpaper.WallpaperStore dataSource = repo.dataSource;
		return dataSource.getPictures(supportedFormats).andThen(new WallpaperPipelineStep(dataSource, supportedFormats, 2));
	}
}
