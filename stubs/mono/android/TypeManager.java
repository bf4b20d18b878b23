// Stand-in for the .NET for Android runtime's type manager. Activation does nothing: no managed
// runtime runs here and the Java classes carry the logic.
package mono.android;

public class TypeManager {
	public static void Activate (String typeName, String signature, Object instance, Object[] args) {}
}
