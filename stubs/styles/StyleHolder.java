// Stand-in for the library type the second b_2 constructor takes last (obfuscated; nothing builds one).
package styles;

public final class StyleHolder {
}
