// Stand-in for Media3's SessionCommand: this project only passes it on.
package androidx.media3.session;

public final class SessionCommand {}
