package fenlevia;

public class PlaybackService
	extends androidx.media3.session.MediaLibraryService
	implements
		mono.android.IGCUserPeer
{

	/**
	 * Android creates the service with this no-argument constructor. The call to super must come
	 * before activation, as Java requires.
	 */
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

	private native void n_onCreate ();


	/**
	 * Returns the session offered to the connecting controller. Under the Media3 contract, null
	 * rejects that controller.
	 */
	public androidx.media3.session.MediaLibraryService.MediaLibrarySession onGetSession (androidx.media3.session.MediaSession.ControllerInfo p0)
	{
		return n_onGetSession (p0);
	}

	private native androidx.media3.session.MediaLibraryService.MediaLibrarySession n_onGetSession (androidx.media3.session.MediaSession.ControllerInfo p0);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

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
