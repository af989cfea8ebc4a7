/*
 * One object serves three roles, and its two fields change meaning with each role. As a
 * transition, it cross-fades an ImageView from its current drawable to a new one over duration
 * milliseconds. As a use case factory, duration 0 builds a mapped picture flow and any other value
 * returns the raw picture flow filtered by crossFadeEnabled. As a codec adapter factory, duration
 * and the platform level pick between an asynchronous adapter and a synchronously configured
 * MediaCodec.
 */
package app.picture;

import app.wallpaper.LibraryMapper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaCodec;
import android.widget.ImageView;

import cache.Transition;
import cache.ViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.SyncCodecAdapter;

import com.bumptech.glide.manager.t;

import java.io.IOException;

import mapper.WallpaperMapper;
import mapper.WallpaperStore;

import mediacodec.CodecCreator;

import operators.MappedResult;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import reactive.AsyncResult;

import com.google.android.exoplayer2.util.TraceUtil;

import usecase.UseCaseFactory;

import view.target.ImageViewTarget;

public final class CrossFadeTransition implements UseCaseFactory, Transition, CodecAdapterFactory {

	/**
	 * Fade length in milliseconds for transition, and a mode selector in buildUseCase and
	 * createAdapter.
	 */
	public int duration;
	public boolean crossFadeEnabled;

	public CrossFadeTransition(boolean crossFadeEnabled, int duration) {
		this.duration = duration;
		this.crossFadeEnabled = crossFadeEnabled;
	}

	@Override
	public boolean transition(Object resource, ViewAdapter adapter) {
		Drawable drawable = (Drawable) resource;
		ImageViewTarget target = (ImageViewTarget) adapter;
		Drawable current = ((ImageView) target.view).getDrawable();
		// An empty view starts from a transparent ColorDrawable, so the TransitionDrawable always
		// has two layers.
		Drawable start = current == null ? new ColorDrawable(0) : current;
		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{start, drawable});
		transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
		transitionDrawable.startTransition(duration);
		((ImageView) target.view).setImageDrawable(transitionDrawable);
		// Returning true tells ImageViewTarget.onResourceReady that the view is already set, so it
		// skips setResourceInternal.
		return true;
	}

	public AsyncResult buildUseCase(WallpaperStore repo) {
		switch (duration) {
			case 0: {
				Intrinsics.checkNotNullParameter(repo, "repo");
				app.wallpaper.WallpaperStore dataSource = repo.dataSource;
				// The flow is loaded with false, passed through LibraryMapper with
				// crossFadeEnabled, then mapped by WALLPAPER_MAPPER.
				AsyncResult pictures = dataSource.getPictureFlow(false).andThen(new LibraryMapper(dataSource, crossFadeEnabled, 0));
				return new MappedResult(pictures, WallpaperMapper.WALLPAPER_MAPPER);
			}
			default:
				Intrinsics.checkNotNullParameter(repo, "repo");
				return repo.dataSource.getPictureFlow(crossFadeEnabled);
		}
	}

	@Override
	public AsyncResult create(Object o) {
		switch (duration) {
			case 0:
				return buildUseCase((WallpaperStore) o);
			default:
				return buildUseCase((WallpaperStore) o);
		}
	}

	@Override
	public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
		int sdkInt = Util.SDK_INT;
		if (sdkInt >= 23) {
			// Examples: duration 1 on SDK 23 goes asynchronous; duration 0 on SDK 30 falls through
			// to the synchronous path; duration 0 on SDK 31 goes asynchronous.
			if (duration == 1 || duration == 0 && sdkInt >= 31) {
				int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
				Log.i("DMCodecAdapterFactory",
						"Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
				return new t(trackType, crossFadeEnabled).e(configuration);
			}
		}
		MediaCodec codec = null;
		try {
			codec = CodecCreator.create(configuration);
			TraceUtil.beginSection("configureCodec");
			// The codec must be configured before start; flag 0 configures it as a decoder, not an
			// encoder.
			codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
			TraceUtil.endSection();
			TraceUtil.beginSection("startCodec");
			codec.start();
			TraceUtil.endSection();
			return new SyncCodecAdapter(codec);
		} catch (IOException | RuntimeException e) {
			// A codec created but not started is released before rethrowing, so a failed setup
			// does not keep the hardware codec.
			if (codec != null) {
				codec.release();
			}
			throw e;
		}
	}

	/**
	 * Same as the boolean-first constructor, with the arguments in the other order.
	 */
	public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
		this.duration = duration;
		this.crossFadeEnabled = crossFadeEnabled;
	}

	/**
	 * Kind 3 gives duration 1, which means the async codec path on SDK 23 and later. Kind 4 gives
	 * duration 0, which means the mapped use case and async only on SDK 31 and later. Any other
	 * kind gives a 300 ms fade. extra is ignored, and crossFadeEnabled stays false in every
	 * branch.
	 */
	public CrossFadeTransition(int kind, int extra) {
		if (kind == 3) {
			duration = 1;
			crossFadeEnabled = false;
		} else if (kind == 4) {
			duration = 0;
		} else {
			duration = 300;
		}
	}

	public CrossFadeTransition(int kind) {
		// The argument is ignored; the default duration is always used.
		duration = 300;
	}

}
