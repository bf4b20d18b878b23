// Stand-in for Media3's ExoPlayer, the decoder and renderer: it decodes nothing, keeps the playlist
// and the current index, and offers next and previous only where such an item exists.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {
	final class Builder {
		public Builder (Context context) {}

		public ExoPlayer build () {
			return new ExoPlayer () {
				private List<MediaItem> items = new ArrayList<> ();
				private int index;
				// Start and seek positions are dropped: unlike ExoPlayer, this one keeps no
				// playback position.
				public void setMediaItems (List<MediaItem> mediaItems, int startIndex, long startPositionMs) { items = new ArrayList<> (mediaItems); index = startIndex; }
				public void seekTo (int mediaItemIndex, long positionMs) { if (mediaItemIndex >= 0 && mediaItemIndex < items.size ()) index = mediaItemIndex; }
				public void seekToNext () { seekTo (index + 1, 0); }
				public void seekToPrevious () { seekTo (index - 1, 0); }
				public int getCurrentMediaItemIndex () { return index; }
				public int getMediaItemCount () { return items.size (); }
				public MediaItem getMediaItemAt (int i) { return items.get (i); }
				public Commands getAvailableCommands () {
					Commands.Builder b = new Commands.Builder ().add (COMMAND_SEEK_TO_MEDIA_ITEM);
					if (index + 1 < items.size ()) b.add (COMMAND_SEEK_TO_NEXT);
					if (index > 0) b.add (COMMAND_SEEK_TO_PREVIOUS);
					return b.build ();
				}
				public void release () { items = new ArrayList<> (); index = 0; }
			};
		}
	}
}
