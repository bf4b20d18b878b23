/*
 * Wraps another player so that skipping next or previous wraps around the playlist. getState
 * always advertises both skip commands, so controllers offer them even at either end of the
 * playlist. handleSeek folds an index that runs off one end over to the other before the wrapped
 * player seeks.
 */
package fenlevia;

public class NavigationPlayer
	extends androidx.media3.common.ForwardingSimpleBasePlayer
	implements
		mono.android.IGCUserPeer
{

	public NavigationPlayer (androidx.media3.common.Player p0)
	{
		super (p0);
		// Subclasses activate their own managed peer
		if (getClass () == NavigationPlayer.class) {
			mono.android.TypeManager.Activate ("Serenity.Services.NavigationPlayer, Serenity.Android", "AndroidX.Media3.Common.IPlayer, Xamarin.AndroidX.Media3.Common", this, new java.lang.Object[] { p0 });
		}
	}


	public androidx.media3.common.SimpleBasePlayer.State getState ()
	{
		return n_getState ();
	}

	private androidx.media3.common.SimpleBasePlayer.State n_getState ()
	{
		androidx.media3.common.SimpleBasePlayer.State state = super.getState ();
		// The wrapped player's state is copied with only its command set widened, and the two
		// commands are added again on every call rather than stored.
		return state.buildUpon ().setAvailableCommands (state.availableCommands.buildUpon ().add (COMMAND_SEEK_TO_NEXT).add (COMMAND_SEEK_TO_PREVIOUS).build ()).build ();
	}


	public com.google.common.util.concurrent.ListenableFuture handleSeek (int p0, long p1, int p2)
	{
		return n_handleSeek (p0, p1, p2);
	}

	private com.google.common.util.concurrent.ListenableFuture n_handleSeek (int p0, long p1, int p2)
	{
		int count = getMediaItemCount ();
		if (count > 0 && (p2 == COMMAND_SEEK_TO_NEXT || p2 == COMMAND_SEEK_TO_PREVIOUS))
			p0 = p0 >= count ? 0 : p0 < 0 ? count - 1 : p0;
		return super.handleSeek (p0, p1, p2);
	}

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
