// Stand-in for the .NET for Android runtime's peer interface: no managed runtime runs here.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
