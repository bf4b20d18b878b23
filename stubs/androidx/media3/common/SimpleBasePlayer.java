// Stand-in for Media3's SimpleBasePlayer: the Player methods read getState () and call the handlers.
package androidx.media3.common;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public abstract class SimpleBasePlayer implements Player {
	public static final class State {
		public final List<MediaItem> playlist;
		public final int currentMediaItemIndex;
		public final Commands availableCommands;

		private State (Builder b) { playlist = b.playlist; currentMediaItemIndex = b.currentMediaItemIndex; availableCommands = b.availableCommands; }
		public Builder buildUpon () { return new Builder ().setPlaylist (playlist).setCurrentMediaItemIndex (currentMediaItemIndex).setAvailableCommands (availableCommands); }

		public static final class Builder {
			private List<MediaItem> playlist = List.of ();
			private int currentMediaItemIndex;
			private Commands availableCommands = new Commands.Builder ().build ();
			public Builder setPlaylist (List<MediaItem> playlist) { this.playlist = List.copyOf (playlist); return this; }
			public Builder setCurrentMediaItemIndex (int index) { currentMediaItemIndex = index; return this; }
			public Builder setAvailableCommands (Commands commands) { availableCommands = commands; return this; }
			public State build () { return new State (this); }
		}
	}

	protected abstract State getState ();

	protected ListenableFuture<?> handleSeek (int mediaItemIndex, long positionMs, int seekCommand) { throw new IllegalStateException (); }
	protected ListenableFuture<?> handleSetMediaItems (List<MediaItem> mediaItems, int startIndex, long startPositionMs) { throw new IllegalStateException (); }
	protected ListenableFuture<?> handleRelease () { throw new IllegalStateException (); }

	/**
	 * setMediaItems and seekTo call the handlers directly, skipping Media3's check that the
	 * matching command is available.
	 */
	public final void setMediaItems (List<MediaItem> mediaItems, int startIndex, long startPositionMs) { handleSetMediaItems (mediaItems, startIndex, startPositionMs); }
	public final void seekTo (int mediaItemIndex, long positionMs) { handleSeek (mediaItemIndex, positionMs, COMMAND_SEEK_TO_MEDIA_ITEM); }
	public final void seekToNext () { seek (1, COMMAND_SEEK_TO_NEXT); }
	public final void seekToPrevious () { seek (-1, COMMAND_SEEK_TO_PREVIOUS); }
	/**
	 * Steps the current index by one, with no wrap, and seeks to 0 ms. Media3 instead works out
	 * the target from the timeline and repeat mode.
	 */
	private void seek (int step, int command) {
		State state = getState ();
		if (state.availableCommands.contains (command))
			handleSeek (state.currentMediaItemIndex + step, 0, command);
	}
	public final int getCurrentMediaItemIndex () { return getState ().currentMediaItemIndex; }
	public final int getMediaItemCount () { return getState ().playlist.size (); }
	public final MediaItem getMediaItemAt (int index) { return getState ().playlist.get (index); }
	public final Commands getAvailableCommands () { return getState ().availableCommands; }
	public final void release () { handleRelease (); }
}
