/*
 * A use case with no extra logic of its own: it passes the scheduler, the post-execution thread
 * and the repository straight to UseCase.
 */
package app.picture;

import kotlin.jvm.internal.Intrinsics;

import mapper.WallpaperStore;

import io.reactivex.rxjava3.core.Scheduler;

import executor.PostExecutionThread;

import usecase.UseCase;

public final class DefaultPictureUseCase extends UseCase {

	public DefaultPictureUseCase(
		Scheduler scheduler,
		PostExecutionThread postExecutionThread,
		WallpaperStore repository)
	{
		super(scheduler, postExecutionThread, repository);
		// These checks run after super, so the superclass constructor has already received the
		// values when a null is rejected.
		Intrinsics.checkNotNullParameter(scheduler, "scheduler");
		Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
		Intrinsics.checkNotNullParameter(repository, "repository");
	}

}
