// Stand-in for Media3's MediaMetadata: only the members this project calls.
package androidx.media3.common;

import android.net.Uri;

/**
 * There is no equals here either, unlike Media3's MediaMetadata, so equal metadata compares by
 * identity.
 */
public final class MediaMetadata {
	public final CharSequence title;
	public final Uri artworkUri;
	public final Boolean isBrowsable, isPlayable;

	private MediaMetadata (Builder b) { title = b.title; artworkUri = b.artworkUri; isBrowsable = b.isBrowsable; isPlayable = b.isPlayable; }

	public static final class Builder {
		private CharSequence title;
		private Uri artworkUri;
		private Boolean isBrowsable, isPlayable;
		public Builder setTitle (CharSequence title) { this.title = title; return this; }
		public Builder setArtworkUri (Uri artworkUri) { this.artworkUri = artworkUri; return this; }
		public Builder setIsBrowsable (Boolean isBrowsable) { this.isBrowsable = isBrowsable; return this; }
		public Builder setIsPlayable (Boolean isPlayable) { this.isPlayable = isPlayable; return this; }
		public MediaMetadata build () { return new MediaMetadata (this); }
	}
}
