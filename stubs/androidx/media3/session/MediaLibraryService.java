// Stand-in for Media3's MediaLibraryService. No controller process binds here, so onBind gives
// null; the tests take the session from onGetSession as a connecting controller would.
package androidx.media3.session;

import android.content.Intent;
import android.os.IBinder;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public abstract class MediaLibraryService extends android.app.Service {
	@Override
	public IBinder onBind (Intent intent) { return null; }

	public abstract MediaLibrarySession onGetSession (MediaSession.ControllerInfo controllerInfo);

	public static final class LibraryParams {}

	public static class MediaLibrarySession extends MediaSession {
		MediaLibrarySession (Player player, Callback callback) { super (player, callback); }

		/**
		 * Stores the count in the browser's searchResultCounts map instead of notifying a
		 * controller, as Media3 does.
		 */
		public void notifySearchResultChanged (ControllerInfo browser, String query, int itemCount, LibraryParams params) {
			browser.searchResultCounts.put (query, itemCount);
		}

		public static final class Builder {
			private final Player player;
			private final Callback callback;
			public Builder (MediaLibraryService service, Player player, Callback callback) { this.player = player; this.callback = callback; }
			public MediaLibrarySession build () { return new MediaLibrarySession (player, callback); }
		}

		public interface Callback extends MediaSession.Callback {
			default ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot (MediaLibrarySession session, ControllerInfo browser, LibraryParams params) { return notSupported (); }
			default ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren (MediaLibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) { return notSupported (); }
			default ListenableFuture<LibraryResult<MediaItem>> onGetItem (MediaLibrarySession session, ControllerInfo browser, String mediaId) { return notSupported (); }
			default ListenableFuture<LibraryResult<Void>> onSearch (MediaLibrarySession session, ControllerInfo browser, String query, LibraryParams params) { return notSupported (); }
			default ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult (MediaLibrarySession session, ControllerInfo browser, String query, int page, int pageSize, LibraryParams params) { return notSupported (); }
			default ListenableFuture<LibraryResult<Void>> onSubscribe (MediaLibrarySession session, ControllerInfo browser, String parentId, LibraryParams params) {
				return Futures.transform (onGetItem (session, browser, parentId), r -> r.value != null && Boolean.TRUE.equals (r.value.mediaMetadata.isBrowsable)
					? LibraryResult.ofVoid () : LibraryResult.<Void>ofError (LibraryResult.ERROR_BAD_VALUE), MoreExecutors.directExecutor ());
			}
			default ListenableFuture<LibraryResult<Void>> onUnsubscribe (MediaLibrarySession session, ControllerInfo browser, String parentId) { return Futures.immediateFuture (LibraryResult.ofVoid ()); }
			private static <V> ListenableFuture<LibraryResult<V>> notSupported () { return Futures.immediateFuture (LibraryResult.ofError (LibraryResult.ERROR_NOT_SUPPORTED)); }
		}
	}
}
