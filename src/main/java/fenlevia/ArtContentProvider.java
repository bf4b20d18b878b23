package fenlevia;

/**
 * Android instantiates this provider itself. Each callback below forwards its arguments unchanged
 * to the native method with the n_ prefix and returns that method's result.
 */
public class ArtContentProvider
	extends android.content.ContentProvider
	implements
		mono.android.IGCUserPeer
{

	public ArtContentProvider ()
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == ArtContentProvider.class) {
			// The empty signature string selects the managed parameterless constructor, which
			// matches the empty argument array.
			mono.android.TypeManager.Activate ("Serenity.Services.ArtContentProvider, Serenity.Android", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The returned value tells Android whether the provider loaded.
	 */
	public boolean onCreate ()
	{
		return n_onCreate ();
	}

	private native boolean n_onCreate ();


	public android.content.res.AssetFileDescriptor openAssetFile (android.net.Uri p0, java.lang.String p1)
	{
		return n_openAssetFile (p0, p1);
	}

	private native android.content.res.AssetFileDescriptor n_openAssetFile (android.net.Uri p0, java.lang.String p1);


	public java.lang.String getType (android.net.Uri p0)
	{
		return n_getType (p0);
	}

	private native java.lang.String n_getType (android.net.Uri p0);


	/**
	 * Arguments follow the ContentProvider contract: URI, projection, selection, selection
	 * arguments and sort order.
	 */
	public android.database.Cursor query (android.net.Uri p0, java.lang.String[] p1, java.lang.String p2, java.lang.String[] p3, java.lang.String p4)
	{
		return n_query (p0, p1, p2, p3, p4);
	}

	private native android.database.Cursor n_query (android.net.Uri p0, java.lang.String[] p1, java.lang.String p2, java.lang.String[] p3, java.lang.String p4);


	public android.net.Uri insert (android.net.Uri p0, android.content.ContentValues p1)
	{
		return n_insert (p0, p1);
	}

	private native android.net.Uri n_insert (android.net.Uri p0, android.content.ContentValues p1);


	public int delete (android.net.Uri p0, java.lang.String p1, java.lang.String[] p2)
	{
		return n_delete (p0, p1, p2);
	}

	private native int n_delete (android.net.Uri p0, java.lang.String p1, java.lang.String[] p2);


	public int update (android.net.Uri p0, android.content.ContentValues p1, java.lang.String p2, java.lang.String[] p3)
	{
		return n_update (p0, p1, p2, p3);
	}

	private native int n_update (android.net.Uri p0, android.content.ContentValues p1, java.lang.String p2, java.lang.String[] p3);

	// Objects kept reachable on the Java side for the managed garbage collector
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so clearing before any add does nothing.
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
