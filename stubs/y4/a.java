// Stand-in for an unknown library base class (obfuscated name y4.a); empty.
package y4;

public class a {
}
