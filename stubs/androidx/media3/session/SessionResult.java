// Stand-in for Media3's SessionResult: only the members this project's callbacks use.
package androidx.media3.session;

public final class SessionResult {
	public static final int RESULT_SUCCESS = 0, ERROR_NOT_SUPPORTED = -6;
	public final int resultCode;

	public SessionResult (int resultCode) { this.resultCode = resultCode; }
}
