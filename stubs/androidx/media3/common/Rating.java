// Stand-in for Media3's Rating: this project only passes it on.
package androidx.media3.common;

public abstract class Rating {}
