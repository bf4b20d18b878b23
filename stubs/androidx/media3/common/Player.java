// Stand-in for Media3's Player (not served by any registry here): only the members this project calls.
package androidx.media3.common;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Declares the player calls this project makes, plus a command set that build freezes as an
 * unmodifiable copy and buildUpon copies back into a new builder.
 */
public interface Player {
	int COMMAND_SEEK_TO_PREVIOUS = 7, COMMAND_SEEK_TO_NEXT = 9, COMMAND_SEEK_TO_MEDIA_ITEM = 10;

	final class Commands {
		private final Set<Integer> commands;
		private Commands (Set<Integer> commands) { this.commands = commands; }
		public boolean contains (int command) { return commands.contains (command); }
		public Builder buildUpon () { Builder b = new Builder (); b.commands.addAll (commands); return b; }

		public static final class Builder {
			private final Set<Integer> commands = new HashSet<> ();
			public Builder add (int command) { commands.add (command); return this; }
			public Commands build () { return new Commands (Set.copyOf (commands)); }
		}
	}

	void setMediaItems (List<MediaItem> mediaItems, int startIndex, long startPositionMs);
	void seekTo (int mediaItemIndex, long positionMs);
	void seekToNext ();
	void seekToPrevious ();
	int getCurrentMediaItemIndex ();
	int getMediaItemCount ();
	MediaItem getMediaItemAt (int index);
	Commands getAvailableCommands ();
	void release ();
}
