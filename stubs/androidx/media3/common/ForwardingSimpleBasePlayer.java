// Stand-in for Media3's ForwardingSimpleBasePlayer: the state is read from the wrapped player and
// the handlers hand on to it.
package androidx.media3.common;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public class ForwardingSimpleBasePlayer extends SimpleBasePlayer {
	private final Player player;

	public ForwardingSimpleBasePlayer (Player player) { this.player = player; }

	/**
	 * The state carries only the playlist, current index and available commands here, while
	 * Media3's class also forwards position, play state, repeat mode and more.
	 */
	@Override
	protected State getState () {
		List<MediaItem> items = new ArrayList<> ();
		for (int i = 0; i < player.getMediaItemCount (); i++)
			items.add (player.getMediaItemAt (i));
		return new State.Builder ().setPlaylist (items).setCurrentMediaItemIndex (player.getCurrentMediaItemIndex ())
			.setAvailableCommands (player.getAvailableCommands ()).build ();
	}

	@Override
	protected ListenableFuture<?> handleSeek (int mediaItemIndex, long positionMs, int seekCommand) {
		player.seekTo (mediaItemIndex, positionMs);
		return Futures.immediateVoidFuture ();
	}

	@Override
	protected ListenableFuture<?> handleSetMediaItems (List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
		player.setMediaItems (mediaItems, startIndex, startPositionMs);
		return Futures.immediateVoidFuture ();
	}

	@Override
	protected ListenableFuture<?> handleRelease () {
		player.release ();
		return Futures.immediateVoidFuture ();
	}
}
