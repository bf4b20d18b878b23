/*
 * Robolectric tests drive PlaybackService the way a media browser would: they call its session
 * callback directly and check the player behind the session. JUnit builds a new instance for each
 * test method, so every field below is set up again each time. The service is created, its session
 * is fetched through onGetSession, and the callback is cast to the library callback type. Each
 * test first writes small files under the service's external files folder, using their relative
 * paths as media IDs. It then checks browsing, paging, search, queue building, skipping and the
 * artwork provider against those files.
 */
package fenlevia;

import static org.junit.Assert.*;

import android.net.Uri;
import android.provider.OpenableColumns;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService.MediaLibrarySession;
import androidx.media3.session.MediaSession;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith (RobolectricTestRunner.class)
public class PlaybackServiceTest {
	// create () runs the service's onCreate. The fields below all read from this one instance, and
	// they are initialised in order, so controller must come first.
	final ServiceController<PlaybackService> controller = Robolectric.buildService (PlaybackService.class).create ();
	final MediaSession.ControllerInfo browser = new MediaSession.ControllerInfo ();
	// The session is fetched directly, as a connecting controller would fetch it, because no
	// binder is served to bind through.
	final MediaLibrarySession session = controller.get ().onGetSession (browser);
	// getCallback returns the plain session callback type, while the browse and search calls below
	// need the library callback, hence the cast.
	final MediaLibrarySession.Callback callback = (MediaLibrarySession.Callback) session.getCallback ();

	// Media IDs are paths relative to this folder, for example "Music/Album/01 Intro.MP3".
	final File files = controller.get ().getExternalFilesDir (null);

	// Each file's content is the bytes of its own relative path, so its size equals the path
	// length: "Music/Album/cover.jpg" is 21 bytes, which is the SIZE checked in
	// servesTheArtOfTheItemsFolder.
	void write (String... paths) throws Exception {
		for (String path : paths) {
			File file = new File (files, path);
			file.getParentFile ().mkdirs ();
			Files.write (file.toPath (), path.getBytes ());
		}
	}

	<V> V answer (com.google.common.util.concurrent.ListenableFuture<LibraryResult<V>> future) throws Exception {
		// The result code is asserted before the value is returned, so a failed lookup reports its
		// error code rather than surfacing later as a null value.
		LibraryResult<V> result = future.get ();
		assertEquals (LibraryResult.RESULT_SUCCESS, result.resultCode);
		return result.value;
	}

	// Builds an item with only an ID and no URI, like a controller's request, which leaves the
	// service to resolve it into a playable item.
	static MediaItem request (String mediaId) {
		return new MediaItem.Builder ().setMediaId (mediaId).build ();
	}

	@Test
	public void startsServesItsSessionAndStops () {
		Player player = session.getPlayer ();
		assertTrue (player instanceof NavigationPlayer);
		assertTrue (callback.onConnect (session, browser).isAccepted);
		player.setMediaItems (List.of (request ("a"), request ("b")), 0, 0);
		// Destroying the service is expected to release the player, which leaves the queue set two
		// lines up empty.
		controller.destroy ();
		assertEquals (0, player.getMediaItemCount ());
	}

	@Test
	public void browsesFoldersAndItemsPagedAndSubscribes () throws Exception {
		// The upper-case MP3 extension checks that audio is recognised regardless of case.
		// cover.jpg and notes.txt are not audio, so the root lists only the two folders, and
		// Album's items sort as "01 Intro.MP3", then "02 Song.flac". Page 1 of size 1 is therefore
		// the second song.
		write ("Music/Album/02 Song.flac", "Music/Album/01 Intro.MP3", "Music/Album/cover.jpg", "Music/Other/Beat.ogg", "Music/notes.txt");
		MediaItem root = answer (callback.onGetLibraryRoot (session, browser, null));
		assertEquals ("Music", root.mediaId);
		assertEquals (List.of ("Music/Album", "Music/Other"), ids (answer (callback.onGetChildren (session, browser, "Music", 0, Integer.MAX_VALUE, null))));
		assertEquals (List.of ("Music/Album/02 Song.flac"), ids (answer (callback.onGetChildren (session, browser, "Music/Album", 1, 1, null))));
		MediaItem song = answer (callback.onGetItem (session, browser, "Music/Album/01 Intro.MP3"));
		// The title is the file name without its extension.
		assertEquals ("01 Intro", song.mediaMetadata.title);
		assertTrue (song.mediaMetadata.isPlayable);
		assertEquals (Uri.fromFile (new File (files, "Music/Album/01 Intro.MP3")), song.localConfiguration.uri);
		// The artwork URI is the item's own path under the art provider's authority, with the
		// space encoded as %20.
		assertEquals ("content://fenlevia.art/Music/Album/01%20Intro.MP3", song.mediaMetadata.artworkUri.toString ());
		// A file that is not audio cannot be fetched as an item, and a missing folder cannot be
		// listed.
		assertEquals (LibraryResult.ERROR_BAD_VALUE, callback.onGetItem (session, browser, "Music/Album/cover.jpg").get ().resultCode);
		assertEquals (LibraryResult.ERROR_BAD_VALUE, callback.onGetChildren (session, browser, "Music/None", 0, 10, null).get ().resultCode);
		assertEquals (LibraryResult.RESULT_SUCCESS, callback.onSubscribe (session, browser, "Music/Album", null).get ().resultCode);
		assertEquals (LibraryResult.ERROR_BAD_VALUE, callback.onSubscribe (session, browser, "Music/None", null).get ().resultCode);
	}

	@Test
	public void searchesPlayableTitlesUnderMusicIgnoringCase () throws Exception {
		// Searching "O" ignoring case matches "01 Intro" and "02 Song". "Beat" has no o, Song.png
		// is not audio, and the folder "Other" is not counted, which gives 2. Page 1 of size 1 is
		// "02 Song.mp3".
		write ("Music/Album/01 Intro.mp3", "Music/Album/02 Song.mp3", "Music/Other/Deep/Beat.ogg", "Music/Other/Song.png");
		assertEquals (LibraryResult.RESULT_SUCCESS, callback.onSearch (session, browser, "O", null).get ().resultCode);
		// The count arrives through notifySearchResultChanged, which stores it in the browser's
		// map under the query text.
		assertEquals (2, (int) browser.searchResultCounts.get ("O"));
		assertEquals (List.of ("Music/Album/02 Song.mp3"), ids (answer (callback.onGetSearchResult (session, browser, "O", 1, 1, null))));
		// A match two folders down shows that search descends through the whole tree under Music.
		assertEquals (List.of ("Music/Other/Deep/Beat.ogg"), ids (answer (callback.onGetSearchResult (session, browser, "bEA", 0, 10, null))));
	}

	@Test
	public void playsTheRequestedAudioFilesFromTheStartGiven () throws Exception {
		write ("Music/A/one.mp3", "Music/A/two.wav", "Music/A/art.png");
		// art.png is not audio and none.mp3 does not exist, so both are dropped. The requested
		// start index 1 pointed at art.png, and the answer keeps 1, which now names two.wav. The
		// position of 500 ms passes through unchanged.
		MediaSession.MediaItemsWithStartPosition start = callback.onSetMediaItems (session, browser,
			List.of (request ("Music/A/one.mp3"), request ("Music/A/art.png"), request ("Music/A/none.mp3"), request ("Music/A/two.wav")), 1, 500).get ();
		assertEquals (List.of ("Music/A/one.mp3", "Music/A/two.wav"), ids (start.mediaItems));
		assertEquals (1, start.startIndex);
		assertEquals (500, start.startPositionMs);
		session.getPlayer ().setMediaItems (start.mediaItems, start.startIndex, start.startPositionMs);
		assertEquals (1, session.getPlayer ().getCurrentMediaItemIndex ());
	}

	@Test
	public void skipsOnAndWrapsAroundTheQueue () {
		Player player = session.getPlayer ();
		// With three items starting at index 1, next goes to 2, next again wraps to 0, and
		// previous wraps back to 2.
		player.setMediaItems (List.of (request ("a"), request ("b"), request ("c")), 1, 0);
		player.seekToNext ();
		assertEquals (2, player.getCurrentMediaItemIndex ());
		player.seekToNext ();
		assertEquals (0, player.getCurrentMediaItemIndex ());
		player.seekToPrevious ();
		assertEquals (2, player.getCurrentMediaItemIndex ());
	}

	@Test
	public void servesTheArtOfTheItemsFolder () throws Exception {
		// The folder holds two images, and the provider is expected to serve cover.jpg, not z.png.
		// The folder Bare has no image at all.
		write ("Music/Album/track.mp3", "Music/Album/z.png", "Music/Album/cover.jpg", "Music/Bare/track.mp3");
		android.content.ContentResolver resolver = controller.get ().getContentResolver ();
		Uri art = answer (callback.onGetItem (session, browser, "Music/Album/track.mp3")).mediaMetadata.artworkUri;
		assertEquals ("image/jpeg", resolver.getType (art));
		// The bytes read back are the path that write put into cover.jpg.
		assertArrayEquals ("Music/Album/cover.jpg".getBytes (), resolver.openInputStream (art).readAllBytes ());
		try (android.database.Cursor row = resolver.query (art, null, null, null, null)) {
			assertTrue (row.moveToFirst ());
			assertEquals ("cover.jpg", row.getString (row.getColumnIndex (OpenableColumns.DISPLAY_NAME)));
			assertEquals (21, row.getLong (row.getColumnIndex (OpenableColumns.SIZE)));
		}
		// An art URI for a folder without an image gives no type and an empty cursor.
		Uri bare = Uri.parse ("content://fenlevia.art/Music/Bare");
		assertNull (resolver.getType (bare));
		assertEquals (0, resolver.query (bare, null, null, null, null).getCount ());
	}

	// Maps items to their media IDs in order, so list comparisons check both membership and order.
	static List<String> ids (List<MediaItem> items) {
		return items.stream ().map (item -> item.mediaId).toList ();
	}
}
