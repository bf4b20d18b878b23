// Stand-in for Media3's MediaSession. No controller process connects here: the tests stand in for
// the controllers, take the callback with getCallback () and call it as a session would.
package androidx.media3.session;

import android.content.Intent;
import android.os.Bundle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaSession {
	private final Player player;
	private final Callback callback;

	MediaSession (Player player, Callback callback) { this.player = player; this.callback = callback; }

	public Player getPlayer () { return player; }
	public Callback getCallback () { return callback; }
	/** Nothing to close: no controller is bound here. */
	public void release () {}

	/** A connected controller; it keeps the search-result counts that the session notifies it of. */
	public static final class ControllerInfo {
		public final Map<String, Integer> searchResultCounts = new HashMap<> ();
	}

	public static final class ConnectionResult {
		public final boolean isAccepted;
		ConnectionResult (boolean isAccepted) { this.isAccepted = isAccepted; }
	}

	public interface ProgressReporter {}

	public static final class MediaItemsWithStartPosition {
		public final List<MediaItem> mediaItems;
		public final int startIndex;
		public final long startPositionMs;
		public MediaItemsWithStartPosition (List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
			this.mediaItems = mediaItems; this.startIndex = startIndex; this.startPositionMs = startPositionMs;
		}
	}

	public interface Callback {
		/**
		 * Accepts every controller with only a flag, whereas Media3's default accepts with the
		 * session's default command sets.
		 */
		default ConnectionResult onConnect (MediaSession session, ControllerInfo controller) { return new ConnectionResult (true); }
		default ListenableFuture<ConnectionResult> onConnectAsync (MediaSession session, ControllerInfo controller) { return Futures.immediateFuture (onConnect (session, controller)); }
		default void onPostConnect (MediaSession session, ControllerInfo controller) {}
		default void onDisconnected (MediaSession session, ControllerInfo controller) {}
		default void onPlayerInteractionFinished (MediaSession session, ControllerInfo controller, Player.Commands commands) {}
		default int onPlayerCommandRequest (MediaSession session, ControllerInfo controller, int playerCommand) { return SessionResult.RESULT_SUCCESS; }
		default ListenableFuture<SessionResult> onCustomCommand (MediaSession session, ControllerInfo controller, SessionCommand command, Bundle args) { return notSupported (); }
		default ListenableFuture<SessionResult> onCustomCommand (MediaSession session, ControllerInfo controller, SessionCommand command, Bundle args, ProgressReporter reporter) { return notSupported (); }
		default ListenableFuture<SessionResult> onSetRating (MediaSession session, ControllerInfo controller, Rating rating) { return notSupported (); }
		default ListenableFuture<SessionResult> onSetRating (MediaSession session, ControllerInfo controller, String mediaId, Rating rating) { return notSupported (); }
		default boolean onMediaButtonEvent (MediaSession session, ControllerInfo controller, Intent intent) { return false; }
		default ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption (MediaSession session, ControllerInfo controller) { return Futures.immediateFailedFuture (new UnsupportedOperationException ()); }
		default ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption (MediaSession session, ControllerInfo controller, boolean isForPlayback) { return onPlaybackResumption (session, controller); }
		default ListenableFuture<List<MediaItem>> onAddMediaItems (MediaSession session, ControllerInfo controller, List<MediaItem> mediaItems) { return Futures.immediateFailedFuture (new UnsupportedOperationException ()); }
		default ListenableFuture<MediaItemsWithStartPosition> onSetMediaItems (MediaSession session, ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
			return Futures.transform (onAddMediaItems (session, controller, mediaItems), items -> new MediaItemsWithStartPosition (items, startIndex, startPositionMs), MoreExecutors.directExecutor ());
		}
		private static ListenableFuture<SessionResult> notSupported () { return Futures.immediateFuture (new SessionResult (SessionResult.ERROR_NOT_SUPPORTED)); }
	}
}
