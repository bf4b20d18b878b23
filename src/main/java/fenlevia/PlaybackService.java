/*
 * Hosts the app's media library session. onCreate builds an ExoPlayer, wraps it in
 * NavigationPlayer and attaches PlaybackService_LibraryCallback. onGetSession hands that one
 * session to each controller, and onDestroy releases the player and then the session.
 */
package fenlevia;

public class PlaybackService
	extends androidx.media3.session.MediaLibraryService
	implements
		mono.android.IGCUserPeer
{

	public PlaybackService ()
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == PlaybackService.class) {
			mono.android.TypeManager.Activate ("Serenity.Services.PlaybackService, Serenity.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public void onCreate ()
	{
		n_onCreate ();
	}

	private void n_onCreate ()
	{
		// The base service is created first, before this service serves as the context of the
		// player and the session.
		super.onCreate ();
		session = new androidx.media3.session.MediaLibraryService.MediaLibrarySession.Builder (this, new fenlevia.NavigationPlayer (new androidx.media3.exoplayer.ExoPlayer.Builder (this).build ()), new fenlevia.PlaybackService_LibraryCallback (this)).build ();
	}


	public androidx.media3.session.MediaLibraryService.MediaLibrarySession onGetSession (androidx.media3.session.MediaSession.ControllerInfo p0)
	{
		return n_onGetSession (p0);
	}

	private androidx.media3.session.MediaLibraryService.MediaLibrarySession n_onGetSession (androidx.media3.session.MediaSession.ControllerInfo p0)
	{
		// Before onCreate has built the session, this returns null.
		return session;
	}


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private void n_onDestroy ()
	{
		// Releasing the session leaves the player to its owner, so the player is released here
		// too, before the session and before the base class tears down.
		session.getPlayer ().release ();
		session.release ();
		super.onDestroy ();
	}

	// The one session that every controller is given, from onCreate to onDestroy
	private androidx.media3.session.MediaLibraryService.MediaLibrarySession session;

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
