package fenlevia;

/**
 * Media3 session and library callbacks. Each override passes its arguments unchanged to a native
 * method with the same parameter list and returns that method's result.
 */
public class PlaybackService_LibraryCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback,
		androidx.media3.session.MediaSession.Callback
{

	/**
	 * Used when the callback is created without a service. It activates the managed parameterless
	 * constructor.
	 */
	public PlaybackService_LibraryCallback ()
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == PlaybackService_LibraryCallback.class) {
			mono.android.TypeManager.Activate ("Serenity.Services.PlaybackService+LibraryCallback, Serenity.Android", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Hands the given service to the managed constructor whose parameter type is named in the
	 * second string. The argument array and that type list must stay in the same order.
	 */
	public PlaybackService_LibraryCallback (fenlevia.PlaybackService p0)
	{
		super ();
		// As in the other constructor, only this exact class activates here, because a subclass
		// activates its own peer.
		if (getClass () == PlaybackService_LibraryCallback.class) {
			mono.android.TypeManager.Activate ("Serenity.Services.PlaybackService+LibraryCallback, Serenity.Android", "Serenity.Services.PlaybackService, Serenity.Android", this, new java.lang.Object[] { p0 });
		}
	}


	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetChildren (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5)
	{
		return n_onGetChildren (p0, p1, p2, p3, p4, p5);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onGetChildren (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5);


	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetItem (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2)
	{
		return n_onGetItem (p0, p1, p2);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onGetItem (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2);


	/**
	 * Gives a browser the root item of the library, wrapped in the returned future.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetLibraryRoot (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.MediaLibraryService.LibraryParams p2)
	{
		return n_onGetLibraryRoot (p0, p1, p2);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onGetLibraryRoot (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.MediaLibraryService.LibraryParams p2);


	/**
	 * Takes the same paging arguments as onGetChildren, applied to the query string.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onGetSearchResult (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5)
	{
		return n_onGetSearchResult (p0, p1, p2, p3, p4, p5);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onGetSearchResult (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, int p3, int p4, androidx.media3.session.MediaLibraryService.LibraryParams p5);


	/**
	 * Starts a search for the query. The results are requested separately through
	 * onGetSearchResult.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onSearch (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3)
	{
		return n_onSearch (p0, p1, p2, p3);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSearch (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3);


	/**
	 * The string is the parent ID the browser wants change notifications for.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onSubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3)
	{
		return n_onSubscribe (p0, p1, p2, p3);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.session.MediaLibraryService.LibraryParams p3);


	@Override
	public com.google.common.util.concurrent.ListenableFuture onUnsubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2)
	{
		return n_onUnsubscribe (p0, p1, p2);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onUnsubscribe (androidx.media3.session.MediaLibraryService.MediaLibrarySession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2);


	/**
	 * The list holds the media items sent by the controller.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onAddMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2)
	{
		return n_onAddMediaItems (p0, p1, p2);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onAddMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2);


	/**
	 * The blocking and the future-returning connect hooks forward to separate native methods.
	 */
	@Override
	public androidx.media3.session.MediaSession.ConnectionResult onConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return n_onConnect (p0, p1);
	}

	private native androidx.media3.session.MediaSession.ConnectionResult n_onConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1);


	@Override
	public com.google.common.util.concurrent.ListenableFuture onConnectAsync (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return n_onConnectAsync (p0, p1);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onConnectAsync (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1);


	/**
	 * The two onCustomCommand overloads differ only by the progress reporter. Each must call the
	 * native overload with the same parameter list.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3)
	{
		return n_onCustomCommand (p0, p1, p2, p3);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3);


	@Override
	public com.google.common.util.concurrent.ListenableFuture onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3, androidx.media3.session.MediaSession.ProgressReporter p4)
	{
		return n_onCustomCommand (p0, p1, p2, p3, p4);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onCustomCommand (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.session.SessionCommand p2, android.os.Bundle p3, androidx.media3.session.MediaSession.ProgressReporter p4);


	@Override
	public void onDisconnected (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		n_onDisconnected (p0, p1);
	}

	private native void n_onDisconnected (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1);


	/**
	 * Returning true marks the button event as handled.
	 */
	@Override
	public boolean onMediaButtonEvent (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, android.content.Intent p2)
	{
		return n_onMediaButtonEvent (p0, p1, p2);
	}

	private native boolean n_onMediaButtonEvent (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, android.content.Intent p2);


	@Override
	public com.google.common.util.concurrent.ListenableFuture onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		return n_onPlaybackResumption (p0, p1);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1);


	/**
	 * This overload adds a flag telling whether resumption is for playback. It has its own native
	 * target.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, boolean p2)
	{
		return n_onPlaybackResumption (p0, p1, p2);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onPlaybackResumption (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, boolean p2);


	/**
	 * Returns a result code for the requested player command.
	 */
	@Override
	public int onPlayerCommandRequest (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, int p2)
	{
		return n_onPlayerCommandRequest (p0, p1, p2);
	}

	private native int n_onPlayerCommandRequest (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, int p2);


	@Override
	public void onPlayerInteractionFinished (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Player.Commands p2)
	{
		n_onPlayerInteractionFinished (p0, p1, p2);
	}

	private native void n_onPlayerInteractionFinished (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Player.Commands p2);


	@Override
	public void onPostConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1)
	{
		n_onPostConnect (p0, p1);
	}

	private native void n_onPostConnect (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1);


	/**
	 * Arguments are the items, the start index and the start position in milliseconds.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onSetMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2, int p3, long p4)
	{
		return n_onSetMediaItems (p0, p1, p2, p3, p4);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSetMediaItems (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.util.List p2, int p3, long p4);


	@Override
	public com.google.common.util.concurrent.ListenableFuture onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Rating p2)
	{
		return n_onSetRating (p0, p1, p2);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, androidx.media3.common.Rating p2);


	/**
	 * This overload adds the media ID of the item being rated.
	 */
	@Override
	public com.google.common.util.concurrent.ListenableFuture onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.common.Rating p3)
	{
		return n_onSetRating (p0, p1, p2, p3);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSetRating (androidx.media3.session.MediaSession p0, androidx.media3.session.MediaSession.ControllerInfo p1, java.lang.String p2, androidx.media3.common.Rating p3);

	// Objects kept reachable on the Java side for the managed garbage collector
	private java.util.ArrayList refList;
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
