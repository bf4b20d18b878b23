// Stand-in for Media3's MediaItem: only the members this project calls.
package androidx.media3.common;

import android.net.Uri;

/**
 * There is no equals or hashCode here, so equal items compare by identity, unlike Media3's
 * MediaItem.
 */
public final class MediaItem {
	public final String mediaId;
	public final MediaMetadata mediaMetadata;
	public final LocalConfiguration localConfiguration;

	private MediaItem (Builder b) {
		mediaId = b.mediaId;
		mediaMetadata = b.mediaMetadata;
		localConfiguration = b.uri == null ? null : new LocalConfiguration (b.uri);
	}

	public static final class LocalConfiguration {
		public final Uri uri;
		private LocalConfiguration (Uri uri) { this.uri = uri; }
	}

	public static final class Builder {
		private String mediaId = "";
		private MediaMetadata mediaMetadata = new MediaMetadata.Builder ().build ();
		private Uri uri;
		public Builder setMediaId (String mediaId) { this.mediaId = mediaId; return this; }
		public Builder setMediaMetadata (MediaMetadata mediaMetadata) { this.mediaMetadata = mediaMetadata; return this; }
		public Builder setUri (Uri uri) { this.uri = uri; return this; }
		public MediaItem build () { return new MediaItem (this); }
	}
}
