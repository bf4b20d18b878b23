/*
 * Answers a media library session's browse, item, search and playlist requests from the files
 * under the service's external files folder. A media id is a path relative to that folder, and the
 * Music folder is the root. item() turns one id into a browsable folder item or a playable audio
 * item, children() lists a folder in name order, search() walks folders recursively and page()
 * cuts a list to the requested page. The library callbacks call these helpers afresh each time and
 * answer with completed futures, so nothing is cached between calls.
 */
package fenlevia;

public class PlaybackService_LibraryCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback,
		androidx.media3.session.MediaSession.Callback
{

	/**
	 * This constructor leaves service unset, and every helper below reads service, so only an
	 * instance built with a service can answer library calls.
	 */
	public PlaybackService_LibraryCallback ()
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == PlaybackService_LibraryCallback.class) {
			mono.android.TypeManager.Activate ("Serenity.Services.PlaybackService+LibraryCallback, Serenity.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public PlaybackService_LibraryCallback (fenlevia.PlaybackService p0)
	{
		super ();
		// The service is stored before the managed peer is activated, so it is already set at that
		// point.
		service = p0;
		if (getClass () == PlaybackService_LibraryCallback.class) {
			mono.android.TypeManager.Activate ("Serenity.Services.PlaybackService+LibraryCallback, Serenity.Android", "Serenity.Services.PlaybackService, Serenity.Android", this, new java.lang.Object[] { p0 });
		}
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetChildren (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5)
	{
		return n_onGetChildren (p0, p1, p2, p3, p4, p5);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onGetChildren (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5)
	{
		java.util.List<androidx.media3.common.MediaItem> items = children (p2);
		// children() gives null when the parent id names no folder, which is reported as
		// ERROR_BAD_VALUE. Otherwise the filtered list is cut to page p3 of size p4 and returned
		// with the caller's params.
		return com.google.common.util.concurrent.Futures.immediateFuture (items == null ? androidx.media3.session.LibraryResult.ofError (androidx.media3.session.LibraryResult.ERROR_BAD_VALUE) : androidx.media3.session.LibraryResult.ofItemList (page (items, p3, p4), p5));
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetItem (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2)
	{
		return n_onGetItem (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onGetItem (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2)
	{
		androidx.media3.common.MediaItem item = item (p2);
		// An id naming neither a folder nor an audio file is a bad value; a found item goes back
		// with no params.
		return com.google.common.util.concurrent.Futures.immediateFuture (item == null ? androidx.media3.session.LibraryResult.ofError (androidx.media3.session.LibraryResult.ERROR_BAD_VALUE) : androidx.media3.session.LibraryResult.ofItem (item, null));
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetLibraryRoot (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.MediaLibraryService.LibraryParams p2)
	{
		return n_onGetLibraryRoot (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onGetLibraryRoot (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.MediaLibraryService.LibraryParams p2)
	{
		// Android creates the Music folder here when it is missing
		service.getExternalFilesDir (android.os.Environment.DIRECTORY_MUSIC);
		// The root is the item for the id Music, a folder relative to the external files folder,
		// so ids reached by browsing down from the root all begin with Music/.
		return com.google.common.util.concurrent.Futures.immediateFuture (androidx.media3.session.LibraryResult.ofItem (item (android.os.Environment.DIRECTORY_MUSIC), p2));
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetSearchResult (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5)
	{
		return n_onGetSearchResult (p0, p1, p2, p3, p4, p5);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onGetSearchResult (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5)
	{
		// Results are recomputed here rather than kept from onSearch, and they are paged the same
		// way as children.
		return com.google.common.util.concurrent.Futures.immediateFuture (androidx.media3.session.LibraryResult.ofItemList (page (search (android.os.Environment.DIRECTORY_MUSIC, p2), p3, p4), p5));
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onSearch (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3)
	{
		return n_onSearch (p0, p1, p2, p3);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onSearch (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3)
	{
		// Only the match count is sent here; the matches themselves are served by
		// onGetSearchResult, which searches the folders again.
		p0.notifySearchResultChanged (p1, p2, search (android.os.Environment.DIRECTORY_MUSIC, p2).size (), p3);
		return com.google.common.util.concurrent.Futures.immediateFuture (androidx.media3.session.LibraryResult.ofVoid ());
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onSubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3)
	{
		return n_onSubscribe (p0, p1, p2, p3);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onSubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3)
	{
		// Subscribing and unsubscribing keep the default handling, and nothing in this class
		// notifies subscribers when files change.
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onSubscribe (p0, p1, p2, p3);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onUnsubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2)
	{
		return n_onUnsubscribe (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onUnsubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onUnsubscribe (p0, p1, p2);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onAddMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2)
	{
		return n_onAddMediaItems (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onAddMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2)
	{
		java.util.List<androidx.media3.common.MediaItem> items = new java.util.ArrayList<> ();
		// Each requested item is rebuilt from its media id alone, so its uri and metadata come
		// from the files rather than from the request. Ids of folders, of non-audio files or of
		// files no longer present are dropped, and the result is an empty list when none remain.
		for (androidx.media3.common.MediaItem requested : (java.util.List<androidx.media3.common.MediaItem>) p2) {
			androidx.media3.common.MediaItem item = item (requested.mediaId);
			if (item != null && item.mediaMetadata.isPlayable)
				items.add (item);
		}
		return com.google.common.util.concurrent.Futures.immediateFuture (items);
	}


	@Override
	public androidx.media3.session.MediaSession.ConnectionResult onConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return n_onConnect (p0, p1);
	}

	private androidx.media3.session.MediaSession.ConnectionResult n_onConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		// Connecting, custom commands, disconnecting, media buttons, command checks and rating
		// keep the interface defaults with their arguments passed on unchanged.
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onConnect (p0, p1);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onConnectAsync (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return n_onConnectAsync (p0, p1);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onConnectAsync (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onConnectAsync (p0, p1);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3)
	{
		return n_onCustomCommand (p0, p1, p2, p3);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onCustomCommand (p0, p1, p2, p3);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3, androidx.media3.session.MediaSession.ProgressReporter p4)
	{
		return n_onCustomCommand (p0, p1, p2, p3, p4);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3, androidx.media3.session.MediaSession.ProgressReporter p4)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onCustomCommand (p0, p1, p2, p3, p4);
	}


	@Override
	public void onDisconnected (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		n_onDisconnected (p0, p1);
	}

	private void n_onDisconnected (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onDisconnected (p0, p1);
	}


	@Override
	public boolean onMediaButtonEvent (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, android.content.Intent p2)
	{
		return n_onMediaButtonEvent (p0, p1, p2);
	}

	private boolean n_onMediaButtonEvent (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, android.content.Intent p2)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onMediaButtonEvent (p0, p1, p2);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return n_onPlaybackResumption (p0, p1);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		// Resumption is left to the default, so this class supplies no playlist of its own to
		// resume.
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onPlaybackResumption (p0, p1);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, boolean p2)
	{
		return n_onPlaybackResumption (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, boolean p2)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onPlaybackResumption (p0, p1, p2);
	}


	@Override
	public int onPlayerCommandRequest (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, int p2)
	{
		return n_onPlayerCommandRequest (p0, p1, p2);
	}

	private int n_onPlayerCommandRequest (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, int p2)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onPlayerCommandRequest (p0, p1, p2);
	}


	@Override
	public void onPlayerInteractionFinished (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Player.Commands p2)
	{
		n_onPlayerInteractionFinished (p0, p1, p2);
	}

	private void n_onPlayerInteractionFinished (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Player.Commands p2)
	{
		androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onPlayerInteractionFinished (p0, p1, p2);
	}


	@Override
	public void onPostConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		n_onPostConnect (p0, p1);
	}

	private void n_onPostConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onPostConnect (p0, p1);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onSetMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2, int p3, long p4)
	{
		return n_onSetMediaItems (p0, p1, p2, p3, p4);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onSetMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2, int p3, long p4)
	{
		// Setting media items keeps the default path; only onAddMediaItems above resolves ids
		// against the files here.
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onSetMediaItems (p0, p1, p2, p3, p4);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Rating p2)
	{
		return n_onSetRating (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Rating p2)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onSetRating (p0, p1, p2);
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.common.Rating p3)
	{
		return n_onSetRating (p0, p1, p2, p3);
	}

	private com.google.common.util.concurrent.ListenableFuture n_onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.common.Rating p3)
	{
		return androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback.super.onSetRating (p0, p1, p2, p3);
	}

	// The service whose app folders hold the library
	private fenlevia.PlaybackService service;

	/**
	 * Audio extensions are stored lower-case and without the dot, because item() lower-cases the
	 * extension it takes after the last dot before looking it up.
	 */
	private static final java.util.Set<java.lang.String> AUDIO = java.util.Set.of ("mp3", "m4a", "flac", "ogg", "opus", "wav");

	// The item for a media id, a path under the app's external files folder: a folder is browsable,
	// an audio file playable; null for anything else
	private androidx.media3.common.MediaItem item (java.lang.String id)
	{
		// Example: id Music/Album/01 Intro.mp3 gives the name 01 Intro.mp3 and dot 8, so the
		// extension mp3 marks it as audio and its title becomes 01 Intro.
		java.io.File file = new java.io.File (service.getExternalFilesDir (null), id);
		java.lang.String name = file.getName ();
		int dot = name.lastIndexOf ('.');
		// dot > 0 rules out names with no dot (-1) and names that are only an extension, such as
		// .mp3 (0), which would leave an empty title. A path is never both a folder and a file, so
		// an item is browsable or playable, never both.
		boolean folder = file.isDirectory (), audio = file.isFile () && dot > 0 && AUDIO.contains (name.substring (dot + 1).toLowerCase ());
		if (!folder && !audio)
			return null;
		// A folder keeps its full name as its title and gets no uri. Every item, folder or file,
		// gets a content artwork uri with authority fenlevia.art and a path made of a slash
		// followed by the id.
		return new androidx.media3.common.MediaItem.Builder ()
			.setMediaId (id)
			.setUri (audio ? android.net.Uri.fromFile (file) : null)
			.setMediaMetadata (new androidx.media3.common.MediaMetadata.Builder ()
				.setTitle (audio ? name.substring (0, dot) : name)
				.setArtworkUri (new android.net.Uri.Builder ().scheme ("content").authority ("fenlevia.art").path ("/" + id).build ())
				.setIsBrowsable (folder)
				.setIsPlayable (audio)
				.build ())
			.build ();
	}

	// The items of the folder that the media id names, by name; null when it names no folder
	private java.util.List<androidx.media3.common.MediaItem> children (java.lang.String id)
	{
		// list() gives null when the id does not name a folder or the folder cannot be read.
		java.lang.String[] names = new java.io.File (service.getExternalFilesDir (null), id).list ();
		if (names == null)
			return null;
		// Names sort in String order, which is case-sensitive, so Zebra comes before apple.
		java.util.Arrays.sort (names);
		java.util.List<androidx.media3.common.MediaItem> items = new java.util.ArrayList<> ();
		for (java.lang.String name : names) {
			// Child ids extend the parent id with a slash, so they remain paths under the external
			// files folder. Entries that item() rejects are skipped, so paging counts only the
			// kept items.
			androidx.media3.common.MediaItem item = item (id + "/" + name);
			if (item != null)
				items.add (item);
		}
		return items;
	}

	// The playable items anywhere under the folder whose title holds the query, case ignored
	private java.util.List<androidx.media3.common.MediaItem> search (java.lang.String folder, java.lang.String query)
	{
		java.util.List<androidx.media3.common.MediaItem> found = new java.util.ArrayList<> ();
		// Recursion follows every browsable child, and only playable titles, which are file names
		// without their extension, are matched, ignoring case. The query love finds Lovely Day, an
		// empty query matches every playable item, and folder names never match.
		for (androidx.media3.common.MediaItem item : children (folder))
			if (item.mediaMetadata.isBrowsable)
				found.addAll (search (item.mediaId, query));
			else if (item.mediaMetadata.title.toString ().toLowerCase ().contains (query.toLowerCase ()))
				found.add (item);
		return found;
	}

	private static java.util.List<androidx.media3.common.MediaItem> page (java.util.List<androidx.media3.common.MediaItem> items, int page, int pageSize)
	{
		// Example with 25 items and page size 10: page 2 gives from 20 and end 25, so five items;
		// page 3 gives from 25 and an empty list. The long arithmetic keeps page * pageSize from
		// overflowing int before it is clamped to the list size.
		int from = (int) java.lang.Math.min (items.size (), (long) page * pageSize);
		return items.subList (from, (int) java.lang.Math.min (items.size (), (long) from + pageSize));
	}

	// Objects kept reachable on the Java side for the managed garbage collector
	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, and clearing it keeps the list for later additions.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
