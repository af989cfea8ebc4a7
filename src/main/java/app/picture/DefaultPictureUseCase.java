package app.picture;

import checks.NullChecks;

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
		// Java requires the super call first, so these checks run only after UseCase has received
		// the arguments.
		super(scheduler, postExecutionThread, repository);
		NullChecks.checkParameter(scheduler, "scheduler");
		NullChecks.checkParameter(postExecutionThread, "postExecutionThread");
		NullChecks.checkParameter(repository, "repository");
	}

}
