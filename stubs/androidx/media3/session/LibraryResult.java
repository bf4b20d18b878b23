// Stand-in for Media3's LibraryResult: only the members this project's callbacks use.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class LibraryResult<V> {
	public static final int RESULT_SUCCESS = 0, ERROR_BAD_VALUE = -3, ERROR_NOT_SUPPORTED = -6;
	public final int resultCode;
	public final V value;

	private LibraryResult (int resultCode, V value) { this.resultCode = resultCode; this.value = value; }

	public static LibraryResult<Void> ofVoid () { return new LibraryResult<> (RESULT_SUCCESS, null); }
	/**
	 * The params are ignored and the items go unchecked, whereas Media3 rejects items lacking a
	 * media ID or the browsable and playable flags.
	 */
	public static LibraryResult<MediaItem> ofItem (MediaItem item, MediaLibraryService.LibraryParams params) { return new LibraryResult<> (RESULT_SUCCESS, item); }
	public static LibraryResult<ImmutableList<MediaItem>> ofItemList (List<MediaItem> items, MediaLibraryService.LibraryParams params) { return new LibraryResult<> (RESULT_SUCCESS, ImmutableList.copyOf (items)); }
	public static <V> LibraryResult<V> ofError (int errorCode) { return new LibraryResult<> (errorCode, null); }
}
