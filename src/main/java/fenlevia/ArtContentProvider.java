/*
 * Serves one cover image per media folder as a read-only content provider. Every call resolves its
 * uri through art(), which reads the uri's path as a path under the app's external files folder.
 * It then picks the first image file by name, either in that folder or in the folder holding the
 * file the path names. openAssetFile hands out that image, getType reports its type and query
 * describes it by name and size, while insert, delete and update change nothing. Each public
 * method forwards to a private n_ method that does the work.
 */
package fenlevia;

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
			mono.android.TypeManager.Activate ("Serenity.Services.ArtContentProvider, Serenity.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public boolean onCreate ()
	{
		return n_onCreate ();
	}

	/**
	 * Nothing is loaded up front, since each call lists the folder again through art(); true
	 * reports the provider as ready.
	 */
	private boolean n_onCreate ()
	{
		return true;
	}


	public android.content.res.AssetFileDescriptor openAssetFile (android.net.Uri p0, java.lang.String p1)
	{
		return n_openAssetFile (p0, p1);
	}

	private android.content.res.AssetFileDescriptor n_openAssetFile (android.net.Uri p0, java.lang.String p1)
	{
		// The mode p1 is not consulted, so the file always opens read-only, and the descriptor
		// spans from offset 0 over the whole file length.
		java.io.File art = art (p0);
		try {
			return art == null ? null : new android.content.res.AssetFileDescriptor (android.os.ParcelFileDescriptor.open (art, android.os.ParcelFileDescriptor.MODE_READ_ONLY), 0, art.length ());
		} catch (java.io.FileNotFoundException e) {
			return null;
		}
	}


	public java.lang.String getType (android.net.Uri p0)
	{
		return n_getType (p0);
	}

	private java.lang.String n_getType (android.net.Uri p0)
	{
		java.io.File art = art (p0);
		// art() only returns png, jpg or jpeg names, so any name whose lower-cased form does not
		// end in .png is a jpg or jpeg: Back.PNG gives image/png, cover.jpeg gives image/jpeg, and
		// no art gives null.
		return art == null ? null : art.getName ().toLowerCase ().endsWith (".png") ? "image/png" : "image/jpeg";
	}


	public android.database.Cursor query (android.net.Uri p0, java.lang.String[] p1, java.lang.String p2, java.lang.String[] p3, java.lang.String p4)
	{
		return n_query (p0, p1, p2, p3, p4);
	}

	private android.database.Cursor n_query (android.net.Uri p0, java.lang.String[] p1, java.lang.String p2, java.lang.String[] p3, java.lang.String p4)
	{
		// Projection, selection and sort order are ignored, so the cursor always has these two
		// columns and holds one row for the art, or no rows when there is none.
		android.database.MatrixCursor cursor = new android.database.MatrixCursor (new java.lang.String[] { android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE });
		java.io.File art = art (p0);
		if (art != null)
			cursor.addRow (new java.lang.Object[] { art.getName (), art.length () });
		return cursor;
	}


	public android.net.Uri insert (android.net.Uri p0, android.content.ContentValues p1)
	{
		return n_insert (p0, p1);
	}

	private android.net.Uri n_insert (android.net.Uri p0, android.content.ContentValues p1)
	{
		// Nothing can be written through this provider: inserts return no uri, and deletes and
		// updates below report zero rows.
		return null;
	}


	public int delete (android.net.Uri p0, java.lang.String p1, java.lang.String[] p2)
	{
		return n_delete (p0, p1, p2);
	}

	private int n_delete (android.net.Uri p0, java.lang.String p1, java.lang.String[] p2)
	{
		return 0;
	}


	public int update (android.net.Uri p0, android.content.ContentValues p1, java.lang.String p2, java.lang.String[] p3)
	{
		return n_update (p0, p1, p2, p3);
	}

	private int n_update (android.net.Uri p0, android.content.ContentValues p1, java.lang.String p2, java.lang.String[] p3)
	{
		return 0;
	}

	// The art for a uri: the first jpg, jpeg or png file by name in the folder that the uri's path
	// names under the app's external files folder, or in the folder of the file it names; null without art
	private java.io.File art (android.net.Uri uri)
	{
		java.io.File file = new java.io.File (getContext ().getExternalFilesDir (null), uri.getPath ());
		// Example: the path /Music/Album/01.mp3 names a file, so the folder is Music/Album,
		// whereas /Music/Album names the folder itself.
		java.io.File folder = file.isDirectory () ? file : file.getParentFile ();
		java.lang.String[] names = folder.list ();
		// list() gives null when the folder is missing or unreadable, which counts as no art.
		if (names == null)
			return null;
		// The sort is case-sensitive, so Cover.jpg comes before back.png, but the match below
		// lower-cases the name and so accepts .JPG as well as .jpg.
		java.util.Arrays.sort (names);
		for (java.lang.String name : names)
			if (name.toLowerCase ().matches (".*\\.(jpg|jpeg|png)"))
				return new java.io.File (folder, name);
		return null;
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
