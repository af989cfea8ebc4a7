/*
 * Plays a media queue either on a local ExoPlayer or through a Google Cast session, and routes
 * playback, seeking and volume to whichever of the two currentPlayer points at. initPlayer, called
 * from the constructor, builds the ExoPlayer, wraps it in a PausingPlayer and attaches it through
 * setCurrentPlayer, which carries repeat mode, index and position across a switch. The queue lives
 * in items and concatenatingMediaSource, and state changes fan out to playbackListeners while
 * timerController is refreshed after most transitions. Two handlers debounce follow-up work:
 * playlistUpdateTask runs 500 ms after pauses and non-playing states, and timelineUpdateTask runs
 * 300 ms after shuffle or playlist timeline changes.
 */
package app.playback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioAttributes;

import cast.CastLogger;

import com.code.app.mediaplayer.AudioPlayerService;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import flags.Flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import logging.AppLog;

import app.wallpaper.Logger2;

import com.google.android.exoplayer2.upstream.HttpDataSource.RequestProperties;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ShuffleOrder;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.video.VideoSize;

import playback.AudioPlayer;

/**
 * Player.Listener callbacks arrive because initPlayer registers this object on its own ExoPlayer,
 * and release unregisters it before releasing that player.
 */
public final class CastPlayer implements AudioPlayer, Player.Listener, RemoteMediaClient.ProgressListener {
    public static CastLogger castLogger;
    /**
     * While true, isPlaying reports false whatever the active player is doing.
     */
    public boolean playbackSuspended;
    public BufferingLoadControl loadControl;
    /**
     * Built in initPlayer and set to null by release, so every use below checks it for null first.
     */
    public ExoPlayer exoPlayer;
    public ConcatenatingMediaSource concatenatingMediaSource;
    /**
     * The player that commands go to; code decides local versus remote by comparing this reference
     * with exoPlayer, and it is null after release.
     */
    public Player currentPlayer;
    /**
     * The fade started by fadeVolume; starting another fade cancels this one first.
     */
    public ValueAnimator volumeAnimator;
    /**
     * Wraps exoPlayer; local play/pause, stop and seek go through it rather than through exoPlayer
     * directly.
     */
    public PausingPlayer pausingPlayer;
    /**
     * Set by onShuffleModeEnabledChanged; once true, onTimelineChanged reschedules the timeline
     * task for every change reason, not just playlist changes.
     */
    public boolean shuffleChanged;
    public final Context context;
    public final int contentType;
    public final int usage;
    public final boolean handleAudioFocus;
    /**
     * Queue entries that getItemCount and getCurrentMedia read; seek bounds in seekInternal come
     * from its size.
     */
    public final ArrayList items;
    /**
     * Fixed at 1.0 here; initPlayer applies it only when it is positive.
     */
    public final float speed;
    /**
     * Concurrent queues let listeners be added or removed while a loop is iterating, without a
     * ConcurrentModificationException.
     */
    public final ConcurrentLinkedQueue<PlaybackListener> playbackListeners;
    public final ConcurrentLinkedQueue eventListeners;
    public final ConcurrentLinkedQueue<PlayerViewHolder> viewHolders;
    public final TimerController timerController;
    public final Handler handler;
    public final PlaylistUpdateTask playlistUpdateTask;
    /**
     * Starts empty; onPlayerError uses it as the shuffle order only when it differs from the
     * identity order.
     */
    public int[] shuffledIndices;
    /**
     * Translates a player index into another index space; mapIndex guards its bounds.
     */
    public int[] indexMap;
    public final Handler timelineHandler;
    public final PlaylistUpdateTask timelineUpdateTask;
    public final long shuffleSeed;
    /**
     * -1 until updateCurrentIndex stores a first index.
     */
    public int lastIndex;
    public final DataSourceListeners dispatcher;

    static {
        new CastPlayerCompanion();
    }

    /**
     * initPlayer must stay last: it reads context, usage, contentType, handleAudioFocus and speed,
     * and through setCurrentPlayer it needs timerController and viewHolders to exist already.
     */
    public CastPlayer(Context context, int contentType, int usage, boolean handleAudioFocus, boolean unusedFlag) {
        this.context = context;
        this.contentType = contentType;
        this.usage = usage;
        this.handleAudioFocus = handleAudioFocus;
        // timerController posts to the main looper, whatever thread builds this object.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.items = new ArrayList<>();
        this.speed = 1.0f;
        this.playbackListeners = new ConcurrentLinkedQueue<>();
        this.eventListeners = new ConcurrentLinkedQueue<>();
        this.viewHolders = new ConcurrentLinkedQueue<>();
        new ConcurrentLinkedQueue<>();
        this.timerController = new TimerController(this, mainHandler, this.playbackListeners);
        // A Handler built without a Looper binds to the constructing thread's looper, so the
        // constructor must run on a looper thread.
        this.handler = new Handler();
        this.playlistUpdateTask = new PlaylistUpdateTask(this, 0);
        this.shuffledIndices = new int[0];
        this.indexMap = new int[0];
        this.timelineHandler = new Handler(Looper.getMainLooper());
        this.timelineUpdateTask = new PlaylistUpdateTask(this, 1);
        this.shuffleSeed = 42L;
        this.lastIndex = -1;
        this.dispatcher = new DataSourceListeners(this.eventListeners);
        initPlayer();
    }

    /**
     * Sends the volume to the local ExoPlayer when it is active; otherwise it goes to the current
     * Cast session if Play Services are available and the session is connected, and is dropped
     * silently if not. After release both player fields are null, Objects.equals(null, null) is
     * true, and the call does nothing.
     */
    public final void setVolume(float volume) {
        if (Objects.equals(this.currentPlayer, this.exoPlayer)) {
            ExoPlayer exoPlayer = this.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.setVolume(volume);
            }
        } else {
            Context context = this.context;
            int servicesAvailable;
            try {
                GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                // A result of 0 is ConnectionResult.SUCCESS; any other result skips the cast path.
                if (availability.isGooglePlayServicesAvailable(context) == 0) {
                    servicesAvailable = 1;
                } else {
                    servicesAvailable = 0;
                }
            } catch (Throwable e) {
                AppLog.logger.getClass();
                Logger2.error();
                servicesAvailable = 0;
            }
            if (servicesAvailable != 0) {
                SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
                CastSession session = sessionManager.getCurrentCastSession();
                if (session != null) {
                    double value = volume;
                    // Throws when called off the main thread, so remote volume changes, including
                    // each fade step, must run there.
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    if (session.isConnected()) {
                        // Only the cast path rejects NaN or infinite values; the local path hands
                        // them to ExoPlayer unchecked.
                        if (Double.isInfinite(value) || Double.isNaN(value)) {
                            throw new IllegalArgumentException("Volume cannot be " + value);
                        }
                        session.setVolume(value);
                    }
                }
            }
        }
    }

    /**
     * Returns -1 for any index outside indexMap. With indexMap [2, 0, 1]: mapIndex(1) is 0, while
     * mapIndex(3) and mapIndex(-1) are both -1; with an empty map every call returns -1.
     */
    public final int mapIndex(int index) {
        return (!(index >= 0 && index < this.indexMap.length)) ? -1 : this.indexMap[index];
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * -1 when no player is attached, for example after release.
     */
    public final int getCurrentIndex() {
        Player player = this.currentPlayer;
        int index;
        if (player == null) {
            index = -1;
        } else {
            index = player.getCurrentMediaItemIndex();
        }
        return index;
    }

    /**
     * Always reads the local ExoPlayer, even while casting. Player mode 2 (REPEAT_MODE_ALL) gives
     * ALL, 1 (REPEAT_MODE_ONE) gives ONE, and 0 or a missing player gives OFF.
     */
    public final RepeatMode getRepeatMode() {
        ExoPlayer exoPlayer = this.exoPlayer;
        Integer repeatMode;
        if (exoPlayer != null) {
            repeatMode = exoPlayer.getRepeatMode();
        } else {
            repeatMode = null;
        }
        return repeatMode == null || repeatMode.intValue() != 2
                ? repeatMode == null || repeatMode.intValue() != 1 ? RepeatMode.OFF : RepeatMode.ONE
                : RepeatMode.ALL;
    }

    /**
     * Playing means playWhenReady is set, not suspended, and the state is 3 (READY) or 2
     * (BUFFERING), so a stall while buffering still counts as playing.
     */
    public final boolean isPlaying() {
        Player player = this.currentPlayer;
        if (player != null && player.getPlayWhenReady() && !this.playbackSuspended) {
            Player readyPlayer = this.currentPlayer;
            if (readyPlayer != null && readyPlayer.getPlaybackState() == 3) {
                return true;
            }
            Player bufferingPlayer = this.currentPlayer;
            if (bufferingPlayer != null && bufferingPlayer.getPlaybackState() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the index only when it differs from lastIndex or force is set. With lastIndex 3, the
     * call (3, true, false) changes nothing and notifies no one, while (3, true, true) runs the
     * listener loop.
     */
    public final void updateCurrentIndex(int index, boolean notify, boolean force) {
        int previousIndex = this.lastIndex;
        if (previousIndex != index || force) {
            this.lastIndex = index;
            if (notify) {
                for (PlaybackListener playbackListener : this.playbackListeners) {
                    mapIndex(previousIndex);
                    mapIndex(index);
                    playbackListener.getClass();
                }
            }
        }
    }

    /**
     * handlePaused runs only for the local player; cast pauses still reschedule the playlist task
     * and notify listeners.
     */
    public final void pause() {
        PausingPlayer pausingPlayer = this.pausingPlayer;
        if (pausingPlayer != null) {
            pausingPlayer.setPlayWhenReady(false);
        }
        if (this.currentPlayer == this.exoPlayer) {
            handlePaused();
        }
        Handler handler = this.handler;
        PlaylistUpdateTask playlistUpdateTask = this.playlistUpdateTask;
        // Removing before posting keeps at most one pending run, so rapid pauses collapse into one
        // update 500 ms after the last.
        handler.removeCallbacks(playlistUpdateTask);
        handler.postDelayed(playlistUpdateTask, 500L);
        for (PlaybackListener playbackListener : this.playbackListeners) {
            playbackListener.onStateChanged(PlaybackState.PAUSED);
        }
    }

    /**
     * Order matters: stop the fade, stop playback, drop listeners and views, empty the queue, then
     * unregister and release ExoPlayer, so no callback reaches listeners or a released player.
     */
    public final void release() {
        Logger2.debug();
        // A running fade stops without calling back into the released player.
        ValueAnimator animator = this.volumeAnimator;
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        this.volumeAnimator = null;
        Player player = this.currentPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        ConcurrentLinkedQueue<PlaybackListener> listeners = this.playbackListeners;
        for (PlaybackListener playbackListener : listeners) {
            playbackListener.getClass();
        }
        listeners.clear();
        ConcurrentLinkedQueue<PlayerViewHolder> holders = this.viewHolders;
        // Each view is detached from the player so it holds no reference to a player about to be
        // released.
        for (PlayerViewHolder holder : holders) {
            PlayerView playerView = holder.playerView;
            if (playerView == null) {
                continue;
            }
            playerView.setPlayer(null);
        }
        holders.clear();
        this.eventListeners.clear();
        TimerController timerController = this.timerController;
        // The timer is refreshed both before and after the queue is emptied.
        timerController.update();
        this.items.clear();
        this.concatenatingMediaSource.clear();
        timerController.update();
        RequestProperties requestProperties = MediaConstants.requestProperties;
        ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            // Unregistering before release keeps ExoPlayer's final callbacks from reaching this
            // object.
            exoPlayer.removeListener(this);
        }
        ExoPlayer exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            exoPlayer2.release();
        }
        // Nulling these makes later calls fall into their null checks; getCurrentIndex then
        // returns -1 and currentState returns IDLE.
        this.exoPlayer = null;
        this.pausingPlayer = null;
        this.currentPlayer = null;
    }

    public final void seekRemote(int index, long positionMs) {
        this.items.isEmpty();
    }

    /**
     * Does nothing when no player is attached or the index lies outside [0, getItemCount()). With
     * 3 items, index 3 or -1 is ignored and index 2 is accepted.
     */
    public final void seekInternal(long positionMs, int index, boolean playWhenReady) {
        if (this.currentPlayer != null) {
            if (index >= 0 && index < getItemCount()) {
                Player player = this.currentPlayer;
                if (player == null && (player != null && player.getPlaybackState() == 1)) {
                    seekRemote(index, positionMs);
                } else {
                    Player activePlayer = this.currentPlayer;
                    ExoPlayer exoPlayer = this.exoPlayer;
                    // The local player is (re)prepared when its timeline is empty or it is idle.
                    prepare:
                    {
                        // Only the local player is re-prepared here; for a cast player control
                        // falls straight through to the seek.
                        if (activePlayer == exoPlayer) {
                            Timeline timeline;
                            int timelineEmpty;
                            if (exoPlayer != null && (timeline = exoPlayer.getCurrentTimeline()) != null && timeline.isEmpty()) {
                                timelineEmpty = 1;
                            } else {
                                timelineEmpty = 0;
                            }
                            // A non-empty timeline on a player that is not idle (state 1) skips
                            // preparation, so a seek within a prepared queue does not rebuild it.
                            if (timelineEmpty == 0) {
                                Player idlePlayer = this.currentPlayer;
                                if (!(idlePlayer != null && idlePlayer.getPlaybackState() == 1)) {
                                    break prepare;
                                }
                            }
                            ExoPlayer exoPlayer2 = this.exoPlayer;
                            if (exoPlayer2 != null) {
                                exoPlayer2.setMediaSource(this.concatenatingMediaSource);
                            }
                            ExoPlayer exoPlayer3 = this.exoPlayer;
                            if (exoPlayer3 != null) {
                                exoPlayer3.prepare();
                            }
                        }
                    }
                    // Play state is set before the seek so playback starts, or stays paused, at
                    // the new position; a failing seek is only logged as a warning, so a bad
                    // request cannot crash the caller.
                    try {
                        PausingPlayer pausingPlayer = this.pausingPlayer;
                        if (pausingPlayer != null) {
                            pausingPlayer.setPlayWhenReady(playWhenReady);
                        }
                        PausingPlayer pausingPlayer2 = this.pausingPlayer;
                        if (pausingPlayer2 != null) {
                            pausingPlayer2.seekTo(index, positionMs);
                        }
                    } catch (Throwable e) {
                        AppLog.logger.getClass();
                        Logger2.warning();
                    }
                }
            }
        }
    }

    /**
     * Switching to the same player is a no-op. Otherwise it captures repeat mode, index, position
     * and play state from the outgoing player, stops it if local, then attaches and prepares the
     * incoming one.
     */
    public final void setCurrentPlayer(Player player) {
        if (this.currentPlayer == player) {
            return;
        }
        int ordinal = getRepeatMode().ordinal();
        // RepeatMode ordinal 0 maps to Player mode 2, ordinal 1 to mode 1 and any other ordinal to
        // mode 0, so this relies on the declaration order of RepeatMode.
        int repeatMode = ordinal != 0 ? ordinal != 1 ? 0 : 1 : 2;
        int index = getCurrentIndex();
        int switchingToLocal;
        // True only on the first attachment of the local player, when no player was set before, as
        // happens from initPlayer.
        if (this.currentPlayer == null && Objects.equals(player, this.exoPlayer)) {
            switchingToLocal = 1;
        } else {
            switchingToLocal = 0;
        }
        // On that first attachment an index of 0 or -1 falls back to a remembered lastIndex. With
        // lastIndex 4 and index -1 the queue resumes at 4; with lastIndex -1 the index stays as
        // read.
        if (switchingToLocal != 0 && index <= 0) {
            int lastIndex = this.lastIndex;
            if (lastIndex > 0) {
                index = lastIndex;
            }
        }
        Player previousPlayer = this.currentPlayer;
        long currentPosition;
        boolean playWhenReady;
        // State 4 is ENDED. An ended or missing previous player gives position
        // -9223372036854775807 (C.TIME_UNSET), which the later seek treats as the item's default
        // position; switching to local never resumes playback automatically.
        if (previousPlayer != null && previousPlayer.getPlaybackState() != 4) {
            currentPosition = previousPlayer.getCurrentPosition();
            if (switchingToLocal == 0) {
                playWhenReady = previousPlayer.getPlayWhenReady();
            } else {
                playWhenReady = false;
            }
        } else {
            currentPosition = -9223372036854775807L;
            playWhenReady = false;
        }
        Player oldPlayer = this.currentPlayer;
        ExoPlayer exoPlayer = this.exoPlayer;
        TimerController timerController = this.timerController;
        // The outgoing local player is stopped so it does not keep playing alongside the cast
        // device.
        if (oldPlayer == exoPlayer) {
            PausingPlayer pausingPlayer = this.pausingPlayer;
            if (pausingPlayer != null) {
                pausingPlayer.stop();
            }
            timerController.update();
        } else {
            RequestProperties requestProperties = MediaConstants.requestProperties;
        }
        AudioPlayerService audioPlayerService = AudioPlayerService.instance;
        Flags.set(true);
        // Assigned before preparation and seeking because seekInternal reads currentPlayer to
        // decide whether and how to seek.
        this.currentPlayer = player;
        player.setRepeatMode(repeatMode);
        if (this.currentPlayer == this.exoPlayer) {
            // An empty queue leaves the local player unprepared; with items, the source is reset
            // and the saved index and position are restored.
            if (getItemCount() > 0) {
                ExoPlayer exoPlayer2 = this.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.setMediaSource(this.concatenatingMediaSource);
                }
                ExoPlayer exoPlayer3 = this.exoPlayer;
                if (exoPlayer3 != null) {
                    exoPlayer3.prepare();
                }
                if (index != -1) {
                    seekInternal(currentPosition, index, playWhenReady);
                }
            }
        } else {
            if (index != -1) {
                seekRemote(index, currentPosition);
            }
            timerController.update();
            Flags.set(true);
            Logger2.debug();
        }
        // Every registered view holder is handed the new player.
        for (PlayerViewHolder holder : this.viewHolders) {
            holder.updateView(this.currentPlayer == null, player);
        }
    }

    /**
     * Any running fade is cancelled first. Without animation the volume is set at once and onEnd
     * runs synchronously; otherwise a ValueAnimator moves from the current volume to targetVolume
     * over durationMs, calling setVolume on each frame.
     */
    public final void fadeVolume(float targetVolume, boolean animate, long durationMs, Function0 onCancel, Function0 onEnd) {
        ValueAnimator animator = this.volumeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            setVolume(targetVolume);
            if (onEnd != null) {
                onEnd.invoke();
            }
            this.volumeAnimator = null;
        } else {
            float[] values = new float[2];
            float startVolume;
            // The starting volume comes from whichever side is active; if Play Services or a
            // session are missing it falls back to 1.0, and a disconnected session gives 0.0.
            if (Objects.equals(this.currentPlayer, this.exoPlayer)) {
                ExoPlayer exoPlayer = this.exoPlayer;
                if (exoPlayer != null) {
                    startVolume = exoPlayer.getVolume();
                } else {
                    startVolume = 1.0f;
                }
            } else {
                Context context = this.context;
                int servicesAvailable;
                try {
                    GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                    if (availability.isGooglePlayServicesAvailable(context) == 0) {
                        servicesAvailable = 1;
                    } else {
                        servicesAvailable = 0;
                    }
                } catch (Throwable e) {
                    AppLog.logger.getClass();
                    Logger2.error();
                    servicesAvailable = 0;
                }
                if (servicesAvailable != 0) {
                    SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
                    CastSession session = sessionManager.getCurrentCastSession();
                    if (session != null) {
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        double castVolume;
                        if (session.isConnected()) {
                            castVolume = session.getVolume();
                        } else {
                            castVolume = 0.0;
                        }
                        startVolume = (float) castVolume;
                    } else {
                        startVolume = 1.0f;
                    }
                } else {
                    startVolume = 1.0f;
                }
            }
            // For example, a local volume of 0.2, a target of 1.0 and a duration of 500 animate
            // 0.2 to 1.0 over 500 ms.
            values[0] = startVolume;
            values[1] = targetVolume;
            ValueAnimator fadeAnimator = ValueAnimator.ofFloat(values);
            // Stored before start so a later fadeVolume or release can cancel this animator.
            this.volumeAnimator = fadeAnimator;
            fadeAnimator.setDuration(durationMs);
            fadeAnimator.addUpdateListener(animation -> setVolume((Float) animation.getAnimatedValue()));
            // AnimationCallbacks receives both onEnd and onCancel, together with this player.
            fadeAnimator.addListener(new AnimationCallbacks(this, onEnd, onCancel));
            fadeAnimator.start();
        }
    }

    /**
     * Configures load control before the builder is built, since the builder takes it at build
     * time, then registers listeners, seek parameters and audio attributes on the new player,
     * attaches it through setCurrentPlayer and applies the speed.
     */
    public final void initPlayer() {
        int audioAttributesChanged = 0;
        this.concatenatingMediaSource = new ConcatenatingMediaSource();
        BufferingLoadControl bufferingLoadControl = new BufferingLoadControl();
        this.loadControl = bufferingLoadControl;
        RequestProperties requestProperties = MediaConstants.requestProperties;
        // Rescale the buffer bounds from the current scale to a scale of 2.
        long minBuffer = bufferingLoadControl.minBufferUs;
        long bufferScale = bufferingLoadControl.bufferScale;
        // Integer division truncates. With minBufferUs 50000 and bufferScale 1000 the minimum
        // becomes 50 units, then 100 at scale 2; 1500 at scale 1000 becomes 1 unit and then 2. A
        // bufferScale of 0 would throw ArithmeticException.
        long minBufferUnits = minBuffer / bufferScale;
        long maxBufferUnits = bufferingLoadControl.maxBufferUs / bufferScale;
        int playWhenReadyReason = 2;
        bufferingLoadControl.bufferScale = 2;
        long newScale = 2;
        bufferingLoadControl.minBufferUs = minBufferUnits * newScale;
        bufferingLoadControl.maxBufferUs = newScale * maxBufferUnits;
        Context context = this.context;
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(context, renderersFactory, new DefaultMediaSourceFactory(context));
        // The builder's own setters guard it, so a used builder cannot be changed.
        exoPlayerBuilder.setTrackSelector(defaultTrackSelector);
        BufferingLoadControl bufferingLoadControl2 = this.loadControl;
        exoPlayerBuilder.setLoadControl(bufferingLoadControl2);
        // With lazy preparation, ExoPlayer defers preparing each playlist item until it is needed.
        exoPlayerBuilder.setUseLazyPreparation(true);
        ExoPlayer exoPlayer = exoPlayerBuilder.build();
        this.exoPlayer = exoPlayer;
        // Created after build because it wraps the finished player instance.
        this.pausingPlayer = new PausingPlayer(this, exoPlayer);
        exoPlayer.addListener(this);
        ExoPlayer exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            EmptyPlayerListener emptyPlayerListener = new EmptyPlayerListener();
            exoPlayer2.addAnalyticsListener(emptyPlayerListener);
        }
        ExoPlayer exoPlayer3 = this.exoPlayer;
        if (exoPlayer3 != null) {
            SeekParameters seekParameters = MediaConstants.seekSyncMode;
            exoPlayer3.setSeekParameters(seekParameters);
        }
        int usage = this.usage;
        int contentType = this.contentType;
        // contentType and usage come straight from the constructor arguments.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(contentType).setFlags(0).setUsage(usage).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build();
        ExoPlayer exoPlayer4 = this.exoPlayer;
        if (exoPlayer4 != null) {
            // The player skips a released player, informs its listeners and track selector of
            // changed attributes, and handles audio focus only when handleAudioFocus is set.
            exoPlayer4.setAudioAttributes(audioAttributes, this.handleAudioFocus);
        }
        ExoPlayer exoPlayer5 = this.exoPlayer;
        // currentPlayer is still null here, so setCurrentPlayer takes its first-attachment path.
        setCurrentPlayer(exoPlayer5);
        float speed = this.speed;
        // PlaybackParameters rejects a speed that is not positive, hence the guard.
        if (speed > 0.0f) {
            Player player = this.currentPlayer;
            if (player != null) {
                player.setPlaybackParameters(new PlaybackParameters(speed));
            }
        }
    }

    /**
     * The listener loop runs only while isPlaying is true, but the timer is refreshed on every
     * call.
     */
    public final void handlePlaying() {
        if (isPlaying()) {
            ConcurrentLinkedQueue<PlaybackListener> listeners = this.playbackListeners;
            if (!listeners.isEmpty()) {
                for (PlaybackListener playbackListener : listeners) {
                    playbackListener.getClass();
                }
            }
        }
        this.timerController.update();
        Logger2.debug();
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Listeners are iterated on every error, before deciding whether to skip ahead.
        ConcurrentLinkedQueue<PlaybackListener> listeners = this.playbackListeners;
        for (PlaybackListener playbackListener : listeners) {
            playbackListener.getClass();
        }
        Player player = this.currentPlayer;
        if (player != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            // A source error while playing locally skips to the next item when there is one.
            if (player == exoPlayer && (exoPlayer != null && exoPlayer.getPlayWhenReady()) && error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == 0) {
                Player player1 = this.currentPlayer;
                // getNextMediaItemIndex returns -1 (C.INDEX_UNSET) when there is no next item
                // under the current repeat and shuffle settings.
                if (player1.getNextMediaItemIndex() != -1) {
                    Player player2 = this.currentPlayer;
                    // The mapped current index must be before the last item. With an empty
                    // indexMap, mapIndex returns -1, so this check passes whenever a next item
                    // exists.
                    if (mapIndex(player2.getCurrentMediaItemIndex()) < getItemCount() - 1) {
                        Player player3 = this.currentPlayer;
                        if (player3 != null) {
                            int nextIndex = player3.getNextMediaItemIndex();
                            ExoPlayer exoPlayer1 = this.exoPlayer;
                            boolean shuffleEnabled;
                            if (exoPlayer1 != null) {
                                if (exoPlayer1.getShuffleModeEnabled()) {
                                    shuffleEnabled = true;
                                } else {
                                    shuffleEnabled = false;
                                }
                            } else {
                                shuffleEnabled = false;
                            }
                            int[] order;
                            if (shuffleEnabled) {
                                // Scans for any position whose value differs from its own index;
                                // the first mismatch means the stored order is already shuffled.
                                // The order [1, 0, 2] is used as is, while [0, 1, 2] or an empty
                                // array leads to a fresh permutation.
                                int[] currentOrder = this.shuffledIndices;
                                int length = currentOrder.length;
                                int position = 0;
                                int alreadyShuffled;
                                while (true) {
                                    if (position >= length) {
                                        alreadyShuffled = 0;
                                        break;
                                    }
                                    if (position != currentOrder[position]) {
                                        alreadyShuffled = 1;
                                        break;
                                    }
                                    position++;
                                }
                                if (alreadyShuffled != 0) {
                                    order = this.shuffledIndices;
                                } else {
                                    // Inside-out shuffle of the item indices.
                                    int size = this.items.size();
                                    order = new int[size];
                                    int next;
                                    // With 3 items and random draws 0, 0, 1: i=0 gives [0], i=1
                                    // with swapIndex 0 gives [1, 0], and i=2 with swapIndex 1
                                    // gives [1, 2, 0].
                                    for (int i = 0; i < size; i = next) {
                                        Random.Default random = Random.Default;
                                        next = i + 1;
                                        int swapIndex = random.nextInt(next);
                                        order[i] = order[swapIndex];
                                        order[swapIndex] = i;
                                    }
                                }
                            } else {
                                order = this.shuffledIndices;
                            }
                            long shuffleSeed = this.shuffleSeed;
                            // The fixed seed of 42 is paired with the explicit order.
                            ShuffleOrder.DefaultShuffleOrder defaultShuffleOrder = new ShuffleOrder.DefaultShuffleOrder(order, shuffleSeed);
                            // The local player is stopped before its sources are replaced.
                            if (this.currentPlayer == this.exoPlayer) {
                                PausingPlayer pausingPlayer = this.pausingPlayer;
                                if (pausingPlayer != null) {
                                    pausingPlayer.stop();
                                }
                                this.timerController.update();
                            } else {
                                RequestProperties requestProperties = MediaConstants.requestProperties;
                            }
                            AudioPlayerService audioPlayerService = AudioPlayerService.instance;
                            Flags.set(true);
                            // With shuffle on, the player is stopped and re-prepared without
                            // resetting the position, then PlaylistPrepareTask runs 300 ms later
                            // with the shuffle flag, the new order and the next index.
                            if (shuffleEnabled) {
                                ExoPlayer exoPlayer2 = this.exoPlayer;
                                if (exoPlayer2 != null) {
                                    exoPlayer2.setPlayWhenReady(false);
                                }
                                ExoPlayer exoPlayer3 = this.exoPlayer;
                                if (exoPlayer3 != null) {
                                    exoPlayer3.stop();
                                }
                                ExoPlayer exoPlayer4 = this.exoPlayer;
                                if (exoPlayer4 != null) {
                                    ConcatenatingMediaSource concatenatingMediaSource = this.concatenatingMediaSource;
                                    exoPlayer4.setMediaSources(Collections.singletonList(concatenatingMediaSource), false);
                                }
                                ExoPlayer exoPlayer5 = this.exoPlayer;
                                if (exoPlayer5 != null) {
                                    exoPlayer5.prepare();
                                }
                                Looper myLooper = Looper.myLooper();
                                // Uses the calling thread's looper, or the main looper when the
                                // thread has none.
                                Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
                                new Handler(looper).postDelayed(new PlaylistPrepareTask(this, shuffleEnabled, defaultShuffleOrder, nextIndex), 300L);
                                return;
                            }
                            // Without shuffle, the source is reset and playback jumps straight to
                            // the next item's default position, with play enabled.
                            ExoPlayer exoPlayer2 = this.exoPlayer;
                            if (exoPlayer2 != null) {
                                exoPlayer2.setMediaSource(this.concatenatingMediaSource);
                            }
                            ExoPlayer exoPlayer3 = this.exoPlayer;
                            if (exoPlayer3 != null) {
                                exoPlayer3.prepare();
                            }
                            seekInternal(-9223372036854775807L, nextIndex, true);
                        }
                        return;
                    }
                }
                // Reached when there is no next item, or the current mapped item is the last one.
                // With 3 items and a mapped index of 2, playback pauses, the queue is re-prepared
                // and the player seeks back to the current item's start instead of skipping.
                int currentIndex = getCurrentIndex();
                Player player2 = this.currentPlayer;
                if (player2 != null) {
                    player2.setPlayWhenReady(false);
                }
                ExoPlayer exoPlayer1 = this.exoPlayer;
                if (exoPlayer1 != null) {
                    exoPlayer1.setMediaSource(this.concatenatingMediaSource);
                }
                ExoPlayer exoPlayer2 = this.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.prepare();
                }
                Player basePlayer = this.exoPlayer;
                if (basePlayer != null) {
                    basePlayer.seekTo(currentIndex, -9223372036854775807L);
                }
                for (PlaybackListener playbackListener : listeners) {
                    playbackListener.getClass();
                }
            }
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    /**
     * States 1 to 4 are IDLE, BUFFERING, READY and ENDED. Only READY with playWhenReady counts as
     * PLAYING; it runs handlePlaying and cancels the pending playlist task.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlaylistUpdateTask playlistUpdateTask = this.playlistUpdateTask;
        Handler handler = this.handler;
        TimerController timerController = this.timerController;
        int reschedule = 1;
        PlaybackState state;
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        timerController.update();
                        state = PlaybackState.UNKNOWN;
                    } else {
                        timerController.update();
                        state = PlaybackState.ENDED;
                    }
                } else if (!playWhenReady) {
                    timerController.update();
                    state = PlaybackState.PAUSED;
                } else {
                    handlePlaying();
                    handler.removeCallbacks(playlistUpdateTask);
                    state = PlaybackState.PLAYING;
                    reschedule = 0;
                }
            } else {
                // Buffering neither posts nor cancels the playlist task, so a run scheduled
                // earlier still happens.
                state = PlaybackState.BUFFERING;
                reschedule = 0;
            }
        } else {
            timerController.update();
            state = PlaybackState.IDLE;
        }
        // Idle, paused, ended and unknown states debounce the playlist task to 500 ms after the
        // last such change.
        if (reschedule != 0) {
            handler.removeCallbacks(playlistUpdateTask);
            handler.postDelayed(playlistUpdateTask, 500L);
        }
        // Listeners get the mapped state for every change, including repeats of the same state.
        for (PlaybackListener playbackListener : this.playbackListeners) {
            playbackListener.onStateChanged(state);
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        // Runs for every progress tick from the remote media client.
        for (PlaybackListener playbackListener : this.playbackListeners) {
            playbackListener.getClass();
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        Iterator<PlaybackListener> it = this.playbackListeners.iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // Setting the flag makes onTimelineChanged reschedule on every later change, and the task
        // is posted 300 ms from now, replacing any pending run.
        this.shuffleChanged = true;
        Handler handler = this.timelineHandler;
        PlaylistUpdateTask playlistUpdateTask = this.timelineUpdateTask;
        handler.removeCallbacks(playlistUpdateTask);
        handler.postDelayed(playlistUpdateTask, 300L);
        for (PlaybackListener playbackListener : this.playbackListeners) {
            playbackListener.getClass();
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        for (PlaybackListener playbackListener : this.playbackListeners) {
            playbackListener.getClass();
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // Reason 0 is TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED. Each qualifying change pushes the
        // run back, so a burst of changes within 300 ms ends in a single task run.
        if (reason == 0 || this.shuffleChanged) {
            Handler handler = this.timelineHandler;
            PlaylistUpdateTask playlistUpdateTask = this.timelineUpdateTask;
            handler.removeCallbacks(playlistUpdateTask);
            handler.postDelayed(playlistUpdateTask, 300L);
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Iterator<PlaybackListener> it = this.playbackListeners.iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final ConcurrentLinkedQueue<PlaybackListener> getListeners() {
        // Returns the live queue, so callers add and remove listeners on it directly.
        return this.playbackListeners;
    }

    /**
     * The queue item the current player is on, or null when there is none.
     */
    @Override
    public final Object getCurrentMedia() {
        int index = getCurrentIndex();
        return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
    }

    /**
     * The current player's state in the terms onPlayerStateChanged sends.
     */
    @Override
    public final PlaybackState currentState() {
        Player player = this.currentPlayer;
        if (player == null) {
            return PlaybackState.IDLE;
        }
        // Uses the same state numbers as onPlayerStateChanged, so polling and callbacks agree; a
        // missing player reads as IDLE.
        switch (player.getPlaybackState()) {
            case 1:
                return PlaybackState.IDLE;
            case 2:
                return PlaybackState.BUFFERING;
            case 3:
                return player.getPlayWhenReady() ? PlaybackState.PLAYING : PlaybackState.PAUSED;
            case 4:
                return PlaybackState.ENDED;
            default:
                return PlaybackState.UNKNOWN;
        }
    }

    @Override
    public final void dispatchState(PlaybackState state) {
        // Sends the given state to every listener without checking it against the player.
        for (PlaybackListener playbackListener : this.playbackListeners) {
            playbackListener.onStateChanged(state);
        }
    }

    @Override
    public final void onListenerAdded() {
        // Listener count changes refresh the timer, just as state changes do.
        this.timerController.update();
    }

    @Override
    public final void onListenerRemoved() {
        this.timerController.update();
    }

    /**
     * The listener loop is skipped for an empty queue; the timer is refreshed on every call.
     */
    public final void handlePaused() {
        ConcurrentLinkedQueue<PlaybackListener> listeners = this.playbackListeners;
        if (!listeners.isEmpty()) {
            Iterator<PlaybackListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
        this.timerController.update();
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reasons 0 (AUTO_TRANSITION) and 1 (SEEK) can move to another item; a seek within the
        // same item leaves the index unchanged, so updateCurrentIndex notifies no one.
        if (reason == 0 || reason == 1) {
            getCurrentIndex();
            if (this.currentPlayer != null) {
                updateCurrentIndex(getCurrentIndex(), true, false);
            }
        }
    }
}
